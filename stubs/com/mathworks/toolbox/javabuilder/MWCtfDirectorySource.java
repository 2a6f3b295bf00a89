// Stand-in for the MATLAB Runtime's MWCtfDirectorySource; not MathWorks code.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Component code held as files in a folder. */
public class MWCtfDirectorySource implements MWCtfSource
{
  private final File fFolder;

  /** @param path The folder that holds the code. */
  public MWCtfDirectorySource(String path)
  {
    fFolder = new File(path);
  }

  /** {@inheritDoc} */
  @Override
  public InputStream open(String fileName) throws IOException
  {
    return new FileInputStream(new File(fFolder, fileName));
  }

  /** {@inheritDoc} A file placed in its own folder is used where it is. */
  @Override
  public void extract(String fileName, File folder) throws IOException
  {
    if (!folder.getCanonicalFile().equals(fFolder.getCanonicalFile())) {
      MWCtfSource.super.extract(fileName, folder);
    }
  }
}
