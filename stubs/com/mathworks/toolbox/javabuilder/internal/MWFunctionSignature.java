// Stand-in for the MATLAB Runtime's MWFunctionSignature; not MathWorks code.
package com.mathworks.toolbox.javabuilder.internal;

/** Names a component's function; Octave itself checks the counts of inputs and outputs. */
public class MWFunctionSignature
{
  /** Name of the function. */
  final String fName;

  /** Creates the signature of function name. */
  public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name,
                             int maxInputs, boolean hasVarargin)
  {
    fName = name;
  }
}
