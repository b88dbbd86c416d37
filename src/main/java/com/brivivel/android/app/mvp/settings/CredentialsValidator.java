/*
 * Runs local checks on e-mail and password input and returns the first failing ValidationResult,
 * or SUCCESS; each result except SUCCESS carries a string resource for its message.
 */
package com.brivivel.android.app.mvp.settings;

import android.util.Patterns;

import com.brivivel.android.app.R;

/**
 * Checks the e-mail and password fields before they are sent to the server.
 */
public class CredentialsValidator {

    public static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * Fragments switch on the ordinals: keep the order.
     */
    public enum ValidationResult {
        /**
         * SUCCESS holds 0 rather than a string resource.
         */
        SUCCESS(0),
        EMPTY_EMAIL(R.string.email_is_empty),
        INVALID_EMAIL(R.string.email_is_invalid),
        EMPTY_PASSWORD(R.string.password_is_empty),
        PASSWORDS_DO_NOT_MATCH(R.string.passwords_do_not_match),
        SHORT_PASSWORD(R.string.password_is_too_short);

        private final int descriptionId;

        ValidationResult(int descriptionId) {
            this.descriptionId = descriptionId;
        }

        public int getDescriptionId() {
            return descriptionId;
        }
    }

    public ValidationResult validateEmail(String email) {
        // The e-mail is trimmed before both checks, so blank input gives EMPTY_EMAIL and
        // surrounding spaces do not make an otherwise valid address fail.
        if (email == null || email.trim().isEmpty()) return ValidationResult.EMPTY_EMAIL;
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) return ValidationResult.INVALID_EMAIL;
        return ValidationResult.SUCCESS;
    }

    public ValidationResult validatePassword(String password) {
        // Passwords are not trimmed: five characters give SHORT_PASSWORD, six pass, and six spaces
        // also pass.
        if (password == null || password.isEmpty()) return ValidationResult.EMPTY_PASSWORD;
        if (password.length() < MIN_PASSWORD_LENGTH) return ValidationResult.SHORT_PASSWORD;
        return ValidationResult.SUCCESS;
    }

    public ValidationResult validatePassword(String password, String confirmation) {
        ValidationResult result = validatePassword(password);
        // The password's own checks come first, so a short password reports SHORT_PASSWORD even
        // when the confirmation differs; a null confirmation never matches.
        if (result != ValidationResult.SUCCESS) return result;
        return password.equals(confirmation) ? ValidationResult.SUCCESS : ValidationResult.PASSWORDS_DO_NOT_MATCH;
    }

    public ValidationResult validate(String email, String password) {
        ValidationResult result = validateEmail(email);
        if (result != ValidationResult.SUCCESS) return result;
        // This form checks only that the password is present, not its length.
        return password == null || password.isEmpty() ? ValidationResult.EMPTY_PASSWORD : ValidationResult.SUCCESS;
    }

    public ValidationResult validate(String email, String password, String confirmation) {
        ValidationResult result = validateEmail(email);
        // E-mail errors win over password errors; only a valid e-mail goes on to the password and
        // confirmation checks.
        return result != ValidationResult.SUCCESS ? result : validatePassword(password, confirmation);
    }
}
