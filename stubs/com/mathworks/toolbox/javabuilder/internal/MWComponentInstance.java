// Stand-in for the MATLAB Runtime's MWComponentInstance; not MathWorks code.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/** An instance of component T, calling its functions through an {@link MWMCR}. */
public abstract class MWComponentInstance<T> implements Disposable
{
  /** Runs the component's functions. */
  protected final MWMCR fMCR;

  /** @param mcr Runs the component's functions. */
  protected MWComponentInstance(MWMCR mcr)
  {
    fMCR = mcr;
  }

  /** Disposes of the {@link MWMCR}. */
  @Override
  public void dispose()
  {
    fMCR.dispose();
  }
}
