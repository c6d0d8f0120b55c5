/*
 * Unchecked exception that always carries the same fixed message about an empty game id.
 */
package com.unity3d.mediation.exceptions;

public final class EmptyGameIdException extends RuntimeException {
  public EmptyGameIdException() {
    super("Game id is empty. Please make sure a valid id is passed.");
  }

}
