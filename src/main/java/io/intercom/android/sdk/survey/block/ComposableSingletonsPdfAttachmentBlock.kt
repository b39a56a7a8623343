/*
 * Holds four composable lambdas, each made once by composableLambdaInstance from the INSTANCE of
 * its matching numbered class, with a fixed integer key and tracked set to false. The first two
 * also take a SubcomposeAsyncImageScope and a Coil loading or error state, while the last two take
 * only the Composer and an Int.
 */
package io.intercom.android.sdk.survey.block

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * composableLambdaInstance returns a ComposableLambda, so each value is cast to the function type
 * its users expect, and the compiler cannot check that cast.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$PdfAttachmentBlockKt` {
    internal val lambda_1: Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit> =
        composableLambdaInstance(-1974725621, false, `ComposableSingletons$PdfAttachmentBlockKt$1`.INSTANCE)
            as Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit>

    internal val lambda_2: Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Int, Unit> =
        composableLambdaInstance(-323165503, false, `ComposableSingletons$PdfAttachmentBlockKt$2`.INSTANCE)
            as Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2127457534, false, `ComposableSingletons$PdfAttachmentBlockKt$3`.INSTANCE)
            as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1397819843, false, `ComposableSingletons$PdfAttachmentBlockKt$4`.INSTANCE)
            as Function2<Composer, Int, Unit>
}
