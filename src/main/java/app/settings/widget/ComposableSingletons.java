package app.settings.widget;

public abstract class ComposableSingletons {

	public static final V.b_2 lambda1;

	static {
		// Built once when the class loads, so every use shares this same wrapper instance.
		lambda1 = new V.b_2(-1440917713, ComposeItemLambda.INSTANCE, false);
	}
}
