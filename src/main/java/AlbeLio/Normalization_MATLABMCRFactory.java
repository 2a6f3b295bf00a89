package AlbeLio;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * Maintains information on how to create {@link MWMCR}
 * instances that interact with the <code>AlbeLio</code> component.
 */
public class Normalization_MATLABMCRFactory
{
  /** Component id */
  private static final String sComponentId =
    "Normalizatio_278CCDCB1BA233193785C5DF4FA2C9B4";

  /** Component name */
  private static final String sComponentName =
    "AlbeLio";

  /** Pointer to default component options */
  private static final MWComponentOptions sDefaultComponentOptions =
    new MWComponentOptions(
      MWCtfExtractLocation.EXTRACT_TO_CACHE, 
      new MWCtfClassLoaderSource(Normalization_MATLABMCRFactory.class)
    );
  
  
  /**
   * This class only holds static factory methods and is never instantiated.
   */
  private Normalization_MATLABMCRFactory()
  {
    // Never called.
  }

  /**
   * Creates a new {@link MWMCR} instance with the specified options.
   * @param componentOptions Options to use when creating the instance.
   * @return A new {@link MWMCR} instance.
   * @throws MWException if an error occurs during component creation.
   */
  public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
  {
    // When no CTF source is given, the options are copied before the default class-loader source
    // is set, so the caller's object is not changed and its extract location is kept.
    if (null == componentOptions.getCtfSource()) {
      componentOptions = new MWComponentOptions(componentOptions);
      componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());                
    }
    return MWMCR.newInstance(
      componentOptions, 
      Normalization_MATLABMCRFactory.class, 
      sComponentName, 
      sComponentId,
      new int[]{8,5,0}
    );
  }
  
  /**
   * Creates a new {@link MWMCR} instance.
   * @return A new {@link MWMCR} instance.
   * @throws MWException if an error occurs during component creation.
   */
  public static MWMCR newInstance() throws MWException
  {
    // By default the component is loaded through this class's class loader and extracted to the
    // cache.
    return newInstance(sDefaultComponentOptions);
  }
}
