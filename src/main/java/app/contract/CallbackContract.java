/*
 * Declares an empty interface with no members.
 */
package app.contract;

public interface CallbackContract {}
