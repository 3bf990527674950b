package net.selnolin.speedservice.http.exception;

/**
 * The reply has no data. BaseDisposableObserver reports it as a success with a null value.
 */
public class NoDataException extends RuntimeException {
}
