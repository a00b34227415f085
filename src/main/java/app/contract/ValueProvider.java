package app.contract;

/**
 * Lets one object satisfy both CallbackContract and v3.e_2.
 */
public interface ValueProvider extends CallbackContract, v3.e_2 {}
