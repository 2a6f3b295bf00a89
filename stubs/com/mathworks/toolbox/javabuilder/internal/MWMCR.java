// Stand-in for the MATLAB Runtime's MWMCR; not MathWorks code.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Runs a component's function F, the file F.m of its CTF source, with GNU Octave. */
public class MWMCR
{
  private final MWCtfSource fSource;
  /** The folder in which the code is placed and run. */
  private final File fFolder;
  private volatile boolean fDisposed;

  private MWMCR(MWCtfSource source, File folder)
  {
    fSource = source;
    fFolder = folder;
  }

  /** Creates an instance for the component of id componentId with the given options. */
  public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                  String componentName, String componentId, int[] version)
  {
    return new MWMCR(options.getCtfSource(), options.getExtractLocation().getFolder(componentId));
  }

  /** @return The inputs of a call as a list. */
  public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
  {
    return Arrays.asList(rhs);
  }

  /**
   * Calls a function on rhs (Numbers, Strings, double[] or double[][]); sets as many outputs as
   * lhs holds into lhs, a numeric array as a double[][] of its rows, a char array as a String.
   */
  public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
  {
    String outputs = "";
    String print = "";
    for (int i = 1; i <= lhs.size(); i++) {
      outputs += (i == 1 ? "[o" : ", o") + i + (i == lhs.size() ? "] = " : "");
      print += String.format(" if ischar(o%1$d), disp(['''' o%1$d]); else disp(mat2str(o%1$d, 17)); end", i);
    }
    List<String> out = run(signature, outputs + call(signature, rhs) + print);
    int first = out.size() - lhs.size();
    out.subList(0, first).forEach(System.out::println);
    for (int k = 0; k < lhs.size(); k++) {
      String value = out.get(first + k);
      lhs.set(k, value.startsWith("'") ? value.substring(1)
        : Arrays.stream(value.replaceAll("[\\[\\]]", "").split(";"))
            .map(row -> Arrays.stream(row.trim().split(" +")).mapToDouble(Double::parseDouble).toArray())
            .toArray(double[][]::new));
    }
  }

  /** Calls a function as main, on args as char arrays, and copies what it prints to System.out. */
  public void runMain(MWFunctionSignature signature, String[] args) throws MWException
  {
    run(signature, call(signature, Arrays.asList(args))).forEach(System.out::println);
  }

  /** Frees this instance: later calls throw {@link MWException}. */
  public void dispose()
  {
    fDisposed = true;
  }

  private static String call(MWFunctionSignature signature, List<?> rhs)
  {
    return rhs.stream().map(MWMCR::toMatlab).collect(Collectors.joining(", ", signature.fName + "(", ");"));
  }

  private static String toMatlab(Object value)
  {
    if (value instanceof String) {
      return "'" + ((String) value).replace("'", "''") + "'";
    }
    if (value instanceof double[][]) {
      return Arrays.stream((double[][]) value).map(Arrays::toString).collect(Collectors.joining("; ", "[", "]"));
    }
    return value instanceof double[] ? Arrays.toString((double[]) value) : String.valueOf(value);
  }

  /** Runs Octave on a script in the component's folder; returns the lines it printed. */
  private List<String> run(MWFunctionSignature signature, String script) throws MWException
  {
    if (fDisposed) {
      throw new MWException("This instance has been disposed");
    }
    try {
      fSource.extract(signature.fName + ".m", fFolder);
      // This stub runs each call as a new octave-cli process on a generated script, while the
      // MATLAB Runtime runs the component's compiled MATLAB code in its own runtime.
      Process octave = new ProcessBuilder("octave-cli", "--quiet", "--norc", "--no-history", "--eval",
                                          "addpath(" + toMatlab(fFolder.getPath()) + "); " + script)
        .redirectErrorStream(true).start();
      List<String> out = octave.inputReader().lines().collect(Collectors.toList());
      if (octave.waitFor() != 0) {
        throw new MWException(out.stream().filter(l -> l.startsWith("error: ")).findFirst()
                                 .orElse(String.join("\n", out)));
      }
      return out;
    } catch (IOException | InterruptedException e) {
      throw new MWException(e.toString());
    }
  }
}
