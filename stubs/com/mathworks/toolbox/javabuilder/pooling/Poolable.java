// Stand-in for the MATLAB Runtime's Poolable; not MathWorks code.
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/** A component's remote interface, whose calls may run in another process. */
public interface Poolable extends Remote
{
}
