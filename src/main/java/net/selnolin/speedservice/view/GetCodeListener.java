/*
 * Callback with a single method taking two strings and two boolean flags.
 */
package net.selnolin.speedservice.view;

public interface GetCodeListener {
    void getCode(String code, String code1, boolean b, boolean b2);
}
