package compose.focus;

import androidx.compose.ui.graphics.TransformOrigin;

/**
 * The defaults are the identity transform: unit scale, no rotation or translation, and a centered
 * origin.
 */
public final class GraphicsLayerState {
    public float scaleX = 1.0f;


    public float scaleY = 1.0f;


    public float cameraDistance = 8f;


    public long transformOrigin = TransformOrigin.Companion.getCenter_SzJe1aQ() ;

    // Rotations

    public float rotationZ;
    public float rotationX;
    public float rotationY;

    // Translations
    public float translationX;
    public float translationY;
}
