/*
 * Holds one ComposableBlock, built once at class load, that wraps the shared divider-item lambda.
 */
package app.settings.widget;

import composables.ComposableBlock;

public abstract class ComposableSingletons {

	public static final ComposableBlock lambda1;

	static {
		lambda1 = new ComposableBlock(-1440917713, ComposeItemLambda.INSTANCE, false);
	}
}
