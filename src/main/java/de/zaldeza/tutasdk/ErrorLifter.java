package de.zaldeza.tutasdk;

/**
 * Turns the error buffer of a failed native call into the exception the caller throws.
 */
public interface ErrorLifter<E extends Exception> {
    E lift(RustBuffer.ByValue errorBuf);
}
