package de.obmerex.features;

/**
 * An invoked method, constructor or field access failed; the cause tells why.
 */
public class InvocationException extends Exception {

   public InvocationException(Throwable cause) {
      super(cause);
   }
}
