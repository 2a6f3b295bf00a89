/*
 * Tests drive Normalization's AlbeLio through each entry point: command-line main, the
 * Object-count, array and list call forms, a chosen package folder or extract folder, dispose, and
 * RMI. The expected values follow min-max scaling, where {3, 1, 2} becomes {(3-1)/2, (1-1)/2,
 * (2-1)/2} = {1, 0, 0.5}. Octave's error lines are expected to surface as MWException messages.
 */
package AlbeLio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Tests each job through Normalization, with AlbeLio run by Octave. */
public class NormalizationTest
{
  private static final double[] sInput = {3, 1, 2};
  private static final double[][] sScaled = {{1, 0, 0.5}};

  /**
   * Sends stdout and stderr into one buffer while main runs, then restores both streams and
   * returns only the first printed line, trimmed.
   */
  private static String main(String... args)
  {
    PrintStream out = System.out;
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    // Set after setOut so stderr also reaches the buffer.
    System.setErr(System.out);
    Normalization.main(args);
    System.setOut(out);
    System.setErr(err);
    return printed.toString().split("\n")[0].trim();
  }

  @Test
  public void mainPrintsTheScaledValuesOrOctavesError()
  {
    assertEquals("1.0000        0   0.5000", main("[3 1 2]"));
    // Expects main to print the exception as its class name followed by Octave's error line.
    assertEquals(MWException.class.getName() + ": error: AlbeLio: function called with too many inputs",
                 main("1", "2"));
  }

  @Test
  public void callsEachFormAndReportsOctavesErrors() throws Exception
  {
    Normalization n = new Normalization();
    assertArrayEquals(sScaled, (double[][]) n.AlbeLio(1, sInput)[0]);
    Object[] lhs = new Object[1];
    // A one-slot lhs receives one output. Min 10 and max 50 give (20-10)/40 = 0.25 and (30-10)/40
    // = 0.5.
    n.AlbeLio(lhs, new Object[]{new double[][]{{10, 20}, {30, 50}}});
    assertArrayEquals(new double[][]{{0, 0.25}, {0.5, 1}}, (double[][]) lhs[0]);
    // A list backed by lhs, so set can overwrite the first result.
    List<Object> list = Arrays.asList(lhs);
    n.AlbeLio(list, List.of(sInput));
    assertArrayEquals(sScaled, (double[][]) list.get(0));
    assertEquals("error: AlbeLio: function called with too many inputs",
                 assertThrows(MWException.class, () -> n.AlbeLio(1, 1, 2)).getMessage());
    // The same instance must still work after an Octave error.
    assertArrayEquals(sScaled, (double[][]) n.AlbeLio(1, sInput)[0]);
  }

  @Test
  public void runsThePackagePathOrTheDefaultSource() throws Exception
  {
    Path path = Files.createTempDirectory("package");
    Files.writeString(path.resolve("AlbeLio.m"), "function y = AlbeLio(x)\n  y = -x;\nend\n");
    // The folder's AlbeLio.m negates its input, so 3 returns as the 1x1 matrix {{-3}}.
    assertArrayEquals(new double[][]{{-3}}, (double[][]) new Normalization(path.toString()).AlbeLio(1, 3)[0]);
    Path extract = Files.createTempDirectory("extract");
    // A null source stands for the component's default code, placed in the chosen extract folder.
    Normalization n = new Normalization(new MWComponentOptions(new MWCtfExtractLocation(extract.toString()), null));
    assertArrayEquals(sScaled, (double[][]) n.AlbeLio(1, sInput)[0]);
  }

  @Test
  public void callsAfterDisposeThrow() throws Exception
  {
    Normalization a = new Normalization();
    a.dispose();
    assertThrows(MWException.class, () -> a.AlbeLio(1, sInput));
    Normalization b = new Normalization();
    Normalization c = new Normalization();
    // Both live instances must be disposed, not only the last one.
    Normalization.disposeAllInstances();
    assertThrows(MWException.class, () -> b.AlbeLio(1, sInput));
    assertThrows(MWException.class, () -> c.AlbeLio(1, sInput));
  }

  @Test
  public void callsOverRmi() throws Exception
  {
    System.setProperty("java.rmi.server.hostname", "localhost");
    Normalization n = new Normalization();
    // Forwards each remote method to the Normalization method of the same name and parameter
    // types.
    NormalizationRemote server = (NormalizationRemote) Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class<?>[]{NormalizationRemote.class},
      (p, m, a) -> Normalization.class.getMethod(m.getName(), m.getParameterTypes()).invoke(n, a));
    // Uses registry port 1099, while port 0 exports the proxy on any free port.
    LocateRegistry.createRegistry(1099).bind("Normalization", UnicastRemoteObject.exportObject(server, 0));
    NormalizationRemote client = (NormalizationRemote) LocateRegistry.getRegistry("localhost").lookup("Normalization");
    assertArrayEquals(sScaled, (double[][]) client.AlbeLio(1, sInput)[0]);
    client.dispose();
  }
}
