// Stand-in for the live-video SDK's audio effect types, which no registry here serves: only the
// reverb and voice changer constants that this project's code uses.
package com.tencent.liteav.audio;

public interface TXAudioEffectManager {

    enum TXVoiceReverbType {
        TXLiveVoiceReverbType_0,
        TXLiveVoiceReverbType_1,
        TXLiveVoiceReverbType_2,
        TXLiveVoiceReverbType_3,
        TXLiveVoiceReverbType_4,
        TXLiveVoiceReverbType_5,
        TXLiveVoiceReverbType_6,
        TXLiveVoiceReverbType_7,
        TXLiveVoiceReverbType_8,
        TXLiveVoiceReverbType_9,
        TXLiveVoiceReverbType_10,
        TXLiveVoiceReverbType_11
    }

    enum TXVoiceChangerType {
        TXLiveVoiceChangerType_0,
        TXLiveVoiceChangerType_1,
        TXLiveVoiceChangerType_2,
        TXLiveVoiceChangerType_3,
        TXLiveVoiceChangerType_4,
        TXLiveVoiceChangerType_5,
        TXLiveVoiceChangerType_6,
        TXLiveVoiceChangerType_7,
        TXLiveVoiceChangerType_8,
        TXLiveVoiceChangerType_9,
        TXLiveVoiceChangerType_10,
        TXLiveVoiceChangerType_11
    }
}
