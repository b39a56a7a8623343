/*
 * Supplies sample content for TextBlock: three paragraph blocks aligned left, center and right,
 * drawn full width one below another in a column. A second lambda places that column in a Material
 * 3 Surface, and the private buildBlock helper makes each Block before BlockRenderData wraps it.
 */
package io.intercom.android.sdk.survey.block

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block

internal object `ComposableSingletons$TextBlockKt` {
    // Left, center and right aligned paragraph blocks stacked in a column
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each of the three steps builds, wraps and renders a block, and only the align string
            // and the shown text change.
            val leftBlock = buildBlock(align = "left", text = "Left")
            val leftParams = BlockRenderData(leftBlock)
            TextBlock(
                modifier = Modifier.fillMaxWidth(),
                blockRenderData = leftParams
            )
            val centerBlock = buildBlock(align = "center", text = "Center")
            val centerParams = BlockRenderData(centerBlock)
            TextBlock(
                modifier = Modifier.fillMaxWidth(),
                blockRenderData = centerParams
            )
            val rightBlock = buildBlock(align = "right", text = "Right")
            val rightParams = BlockRenderData(rightBlock)
            TextBlock(
                modifier = Modifier.fillMaxWidth(),
                blockRenderData = rightParams
            )
        }
    }

    /**
     * Surface gives the column from lambda_1 its Material background and content color.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}

/**
 * The type is set from PARAGRAPH's serialized name, and align takes the raw string, here left,
 * center or right.
 */
private fun buildBlock(align: String, text: String): Block = Block.Builder()
    .withType(BlockType.PARAGRAPH.serializedName)
    .withAlign(align)
    .withText(text)
    .build()
