// Stand-in for CameraX's TextureViewImpl, the TextureView preview of the camera-view build the app
// was made with (served camera-view 1.5.3 has it as the package-private TextureViewImplementation,
// which waits for its frames itself). The app creates none; it holds the next-frame completer that
// the code stores in it.
package androidx.camera.view;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImpl {
    public final AtomicReference<CallbackToFutureAdapter.Completer<String>> k = new AtomicReference<>();
}
