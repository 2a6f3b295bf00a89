// Stand-in for the MATLAB Runtime's MWCtfClassLoaderSource; not MathWorks code.
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

/** Component code held as resources in the package of a class. */
public class MWCtfClassLoaderSource implements MWCtfSource
{
  private final Class<?> fClass;

  /** @param cls A class whose package holds the code. */
  public MWCtfClassLoaderSource(Class<?> cls)
  {
    fClass = cls;
  }

  /** {@inheritDoc} */
  @Override
  public InputStream open(String fileName)
  {
    return fClass.getResourceAsStream(fileName);
  }
}
