package app.contract;

/**
 * Lets one object satisfy both CallbackContract and v3.a_2.
 */
public interface ChangeListener extends CallbackContract, v3.a_2 {}
