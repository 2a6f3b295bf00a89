// Stand-in for the MATLAB Runtime's MWCtfExtractLocation; not MathWorks code.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** The folder in which a component's code is placed to run. */
public class MWCtfExtractLocation
{
  /** Places the code in a folder named by the component id under java.io.tmpdir. */
  public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

  /** The folder, or null for the cache. */
  private final String fPath;

  /** @param path The folder. */
  public MWCtfExtractLocation(String path)
  {
    fPath = path;
  }

  /** @return The folder for the component of id componentId. */
  public File getFolder(String componentId)
  {
    return fPath == null ? new File(System.getProperty("java.io.tmpdir"), componentId) : new File(fPath);
  }
}
