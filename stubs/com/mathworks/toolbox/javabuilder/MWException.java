// Stand-in for the MATLAB Runtime's MWException; not MathWorks code.
package com.mathworks.toolbox.javabuilder;

/** An error raised while creating a component or calling its functions. */
public class MWException extends Exception
{
  /** @param message What went wrong, such as Octave's error line. */
  public MWException(String message)
  {
    super(message);
  }
}
