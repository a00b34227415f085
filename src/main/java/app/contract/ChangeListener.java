package app.contract;

/**
 * Lets one object satisfy both CallbackContract and Function0.
 */
public interface ChangeListener extends CallbackContract, kotlin.jvm.functions.Function0 {}
