package systemui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import com.google.accompanist.systemuicontroller.BlackScrim

// Composites the library's overlay color on top of the given system bar color.
internal object SystemBarColorOverlay : (Color) -> Color by { systemBar ->
    BlackScrim.compositeOver(
        systemBar
    )
}
