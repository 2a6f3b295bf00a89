// Stand-in for the MATLAB Runtime's common type of CTF sources; not MathWorks code.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Where a component's MATLAB code comes from. */
public interface MWCtfSource
{
  /** Opens the component's file fileName, such as F.m. */
  InputStream open(String fileName) throws IOException;

  /** Places the component's file fileName in folder. */
  default void extract(String fileName, File folder) throws IOException
  {
    try (InputStream in = open(fileName)) {
      folder.mkdirs();
      Files.copy(in, new File(folder, fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
  }
}
