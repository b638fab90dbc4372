/*
 * Three consent states; UNKNOWN is declared first, so its ordinal is zero.
 */
package app.consent;

public enum ConsentStatus {

    UNKNOWN,

    NOT_REQUIRED,

    REQUIRED
}
