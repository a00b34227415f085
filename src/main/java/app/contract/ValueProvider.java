package app.contract;

/**
 * Lets one object satisfy both CallbackContract and Function2.
 */
public interface ValueProvider extends CallbackContract, kotlin.jvm.functions.Function2 {}
