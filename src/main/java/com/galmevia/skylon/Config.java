/*
 * Holds two public string constants: an email address and a password.
 */
package com.galmevia.skylon;

public class Config {
    public static final String EMAIL = "contact@mail.example";
    public static final String PASSWORD = "YOUR_PASSWORD";
}
