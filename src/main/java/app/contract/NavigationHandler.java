package app.contract;

/**
 * Lets one object satisfy both CallbackContract and Function1.
 */
public interface NavigationHandler extends CallbackContract, kotlin.jvm.functions.Function1 {}
