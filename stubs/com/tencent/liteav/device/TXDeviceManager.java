// Stand-in for the live-video SDK's device types, which no registry here serves: only the camera
// capture and audio route constants that this project's code uses.
package com.tencent.liteav.device;

public interface TXDeviceManager {

    enum TXCameraCaptureMode {
        TXCameraResolutionStrategyAuto,
        TXCameraResolutionStrategyPerformance,
        TXCameraResolutionStrategyHighQuality,
        TXCameraCaptureManual
    }

    enum TXAudioRoute { TXAudioRouteSpeakerphone, TXAudioRouteEarpiece }
}
