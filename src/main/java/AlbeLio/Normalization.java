package AlbeLio;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Normalization class provides a Java interface to MATLAB functions.
 */
public class Normalization extends MWComponentInstance<Normalization>
{
  /**
   * Tracks all live instances of this class so that
   * {@link #disposeAllInstances()} can dispose of them.
   */
  private static final Set<Disposable> sInstances =
    new HashSet<Disposable>();

  /**
   * Maintains information used in calling the <code>AlbeLio</code> MATLAB function.
   */
  private static final MWFunctionSignature sAlbeLioSignature =
    new MWFunctionSignature(/* max outputs = */       1,
                            /* has varargout = */     false,
                            /* function name = */     "AlbeLio",
                            /* max inputs = */        1,
                            /* has varargin = */      false);


  /**
   * Constructor: Creates a new instance of the Normalization class.
   *
   * @exception MWException An error has occurred during the function call.
   */
  private Normalization(MWMCR mcr) throws MWException
  {
    // Registration happens only after the base constructor returns, so a construction that throws
    // never leaves an entry in sInstances.
    super(mcr);
    // add this to sInstances
    synchronized(Normalization.class) {
      // sInstances is a plain HashSet, so every read and write goes through the
      // Normalization.class lock.
      sInstances.add(this);
    }
  }

  /**
   * Constructs a new instance of the Normalization class.
   *
   * @exception MWException An error has occurred during the function call.
   */
  public Normalization() throws MWException
  {
    // Every public constructor delegates to the private one, so each instance is registered
    // whatever options created its runtime.
    this(Normalization_MATLABMCRFactory.newInstance());
  }

  /**
   * Builds component options that extract to and load the package from the given path.
   *
   * @param path Name of the package, including the full path.
   * @return Component options for the given path.
   */
  private static MWComponentOptions getPathToComponentOptions(String path)
  {
    return new MWComponentOptions(new MWCtfExtractLocation(path),
                                  new MWCtfDirectorySource(path));
  }

  /**
   * Constructs a new instance of the Normalization class specifying the path to the package.
   *
   * @param pathToPackage Name of the package, including the full path.
   * @exception MWException An error has occurred during the function call.
   */
  public Normalization(String pathToPackage) throws MWException
  {
    // The same path serves as both the extract location and the directory the package is read
    // from.
    this(Normalization_MATLABMCRFactory.newInstance(getPathToComponentOptions(pathToPackage)));
  }
  
  /**
   * Constructs a new instance of the Normalization class specifying options for the embedded component.
   *
   * @param componentOptions Options for the embedded component.
   * @exception MWException An error has occurred during the function call.
   */
  public Normalization(MWComponentOptions componentOptions) throws MWException
  {
    this(Normalization_MATLABMCRFactory.newInstance(componentOptions));
  }

  /**
   * Frees native resources associated with this object.
   */
  @Override
  public void dispose()
  {
    try {
      // The finally block removes this instance from tracking even if the base dispose throws.
      super.dispose();
    } finally {
      synchronized(Normalization.class) {
        sInstances.remove(this);
      }
    }
  }

  /**
   * Invokes the <code>AlbeLio</code> MATLAB function as the main method.
   *
   * @param args        Array of strings to pass to main function.
   */
  public static void main (String[] args)
  {
    // Any Throwable is printed and swallowed, so main returns normally even when the call fails.
    try {
      MWMCR mcr = Normalization_MATLABMCRFactory.newInstance();
      mcr.runMain( sAlbeLioSignature, args);
      mcr.dispose();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }
    
  /**
   * Disposes of all Normalization instances.
   */
  public static void disposeAllInstances()
  {
    synchronized(Normalization.class) {
      // This loops over a copy because each dispose() removes its instance from sInstances, which
      // would break iteration over the live set. The lock is reentrant, so those nested
      // synchronized blocks do not deadlock.
      for (Disposable d : sInstances.toArray(new Disposable[0])) {
        d.dispose();
      }
      sInstances.clear();
    }
  }

  /**
   * Provides the interface for calling the <code>AlbeLio</code> MATLAB function.
   *
   * @param lhs             List in which to place output.
   * @param rhs             List of all input arguments.
   * @exception MWException An error has occurred during the function call.
   */
  public void AlbeLio(List lhs, List rhs) throws MWException
  {
    fMCR.invoke(lhs, rhs, sAlbeLioSignature);
  }
    
  /**
   * Provides the interface for calling the <code>AlbeLio</code> MATLAB function.
   *
   * @param lhs             Array in which to place output.
   * @param rhs             Array of all input arguments.
   * @exception MWException An error has occurred during the function call.
   */
  public void AlbeLio(Object[] lhs, Object[] rhs) throws MWException
  {
    // Arrays.asList returns views backed by the arrays, so anything the call sets in the output
    // list shows up in lhs. The caller sizes lhs.
    fMCR.invoke(Arrays.asList(lhs), 
                Arrays.asList(rhs), 
                sAlbeLioSignature);
  }
    
  /**
   * Provides the standard interface for calling the <code>AlbeLio</code> MATLAB function.
   *
   * @param nargout		Number of outputs to return.
   * @param rhs		        The inputs to the MATLAB function.
   * @return                    Array of outputs from the MATLAB function.
   *
   * @exception MWException An error has occurred during the function call.
   */
  public Object[] AlbeLio(int nargout, Object... rhs) throws MWException
  {
    // The array length is the number of outputs requested. The signature allows at most one, and
    // zero yields an empty result; a negative value throws NegativeArraySizeException.
    Object[] lhs = new Object[nargout];
    fMCR.invoke(Arrays.asList(lhs), 
                MWMCR.getRhsCompat(rhs, sAlbeLioSignature), 
                sAlbeLioSignature);
    return lhs;
  }
}
