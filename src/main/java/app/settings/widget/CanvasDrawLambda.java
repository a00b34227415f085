/*
 * A shared Function1 for a canvas block. Its single INSTANCE only checks that the DrawScope
 * receiver is non-null and returns Unit, so it issues no draw calls.
 */
package app.settings.widget;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CanvasDrawLambda extends Lambda implements Function1 {

	/**
	 * Arity 1 matches the single DrawScope argument that invoke takes.
	 */
	public static final CanvasDrawLambda INSTANCE = new CanvasDrawLambda(1);

	public CanvasDrawLambda(int i) {
		super(i);
	}

	@Override
	public final Object invoke(Object $this$Canvas) {
		Intrinsics.checkNotNullParameter((DrawScope) $this$Canvas, "$this$Canvas");
		return Unit.INSTANCE;
	}
}
