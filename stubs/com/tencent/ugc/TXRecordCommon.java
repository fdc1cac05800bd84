// Stand-in for the live-video SDK's recording types, which no registry here serves: only the
// record result fields that this project's code reads.
package com.tencent.ugc;

public class TXRecordCommon {

    public static final class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }
}
