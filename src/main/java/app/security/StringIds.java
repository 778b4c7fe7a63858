/*
 * Three public int constants, not final, so any code can reassign them.
 */
package app.security;

public abstract class StringIds {

    public static int stringIdA = 2131689501;

    public static int stringIdB = 2131689625;

    public static int stringIdC = 2131689626;

}
