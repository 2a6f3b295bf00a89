package AlbeLio;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The NormalizationRemote interface provides access to MATLAB
 * functions running in a separate process.
 */
public interface NormalizationRemote extends Poolable
{
    /**
     * Provides the standard interface for calling the <code>AlbeLio</code> MATLAB function.
     *
     * @param nargout		Number of outputs to return.
     * @param rhs		        The inputs to the MATLAB function.
     * @return                  Array of outputs from the MATLAB function.
     *
     * @exception RemoteException An error has occurred during the function call or
     * in communication with the server.
     */
    public Object[] AlbeLio(int nargout, Object... rhs)
        throws RemoteException;
      
    /**
     * Frees native resources associated with the remote server object
     * @exception RemoteException An error has occurred during the function call or
     * in communication with the server.
     */
    void dispose() throws RemoteException;
}
