package net.selnolin.speedservice.http.exception;

/**
 * The rider was logged out (signed in on another device). BaseDisposableObserver shows no toast
 * for it and only reports completion.
 */
public class LoginOutException extends RuntimeException {
}
