// Stand-in for the MATLAB Runtime's MWComponentOptions; not MathWorks code.
package com.mathworks.toolbox.javabuilder;

/** Where a component's code comes from and where it is placed to run. */
public class MWComponentOptions
{
  private final MWCtfExtractLocation fExtractLocation;
  private MWCtfSource fCtfSource;

  /** Creates the options; a null ctfSource stands for the component's default. */
  public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource)
  {
    fExtractLocation = extractLocation;
    fCtfSource = ctfSource;
  }

  /** Copies options. */
  public MWComponentOptions(MWComponentOptions options)
  {
    this(options.fExtractLocation, options.fCtfSource);
  }

  /** @return Where the code is placed. */
  public MWCtfExtractLocation getExtractLocation()
  {
    return fExtractLocation;
  }

  /** @return Where the code comes from, or null. */
  public MWCtfSource getCtfSource()
  {
    return fCtfSource;
  }

  /** @param ctfSource Where the code comes from. */
  public void setCtfSource(MWCtfSource ctfSource)
  {
    fCtfSource = ctfSource;
  }
}
