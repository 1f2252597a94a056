// Stand-in for the video use case of early CameraX (androidx.camera.core.VideoCapture), which the
// served CameraX no longer has: the mirror only keeps an unused reference of this type.
package androidx.camera.core;

public final class VideoCapture {
    private VideoCapture() {
    }
}
