/*
 * Maps file names onto a storage root shared by its subclasses, forming rootDir/orgId and, when
 * scoped, an app- or disc-specific subfolder. Every name-based method first calls getFile, which
 * fails if the storage is unavailable and, outside persistent storage, enforces an 8.3 name rule;
 * the others then rebuild the same directory path to create files, open writers or return paths.
 * rootDir and orgId must be set by the subclass before use.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

import org.bluray.storage.DataAreaInfo;
import org.bluray.storage.StorageManager;

public abstract class FileStorage
{
	protected String rootDir;
	protected StorageManager storageManager = StorageManager.getInstance();
	protected String orgId;

	public abstract DataAreaInfo getDataAreaInfo();

	public File getFile(String fileName, boolean scoped) throws IllegalFilenameException, DeviceNotReadyException
	{
		checkAvailable(new File(fileName));
		
		String dirPath = rootDir + File.separator + orgId;
		
		if(scoped)
		{
		// Only persistent storage creates the scoped directory here; the binding-unit path is
		// returned whether or not it exists.
		if (this instanceof PersistentStorage)
			{
				dirPath += File.separator + Platform.APP_ID;

				File dir = new File(dirPath);
				if (!dir.exists())
				{
					dir.mkdirs();
				}
			}
			else if (this instanceof BindingUnitStorage)
			{
				dirPath += File.separator + Platform.DISC_ID;
			}
		}
		
		Logger.log(File.separator + fileName, 40);
		return new File(dirPath, fileName);
	}

	private void checkAvailable(File file) throws IllegalFilenameException, DeviceNotReadyException
	{
		if(!isAvailable())
		{ 
			throw new DeviceNotReadyException("Device not ready or unavailable");
		}
		else
		{
			validateFileName(file);
		}
	}

	private void validateFileName(File file)
	{
		// There is no limitations in Persistent Storage
		if (this instanceof PersistentStorage) return; 
		
		String fileName = file.getName();
		if(fileName != null)
		{
			// Splits on dots with empty pieces dropped: "DATA.TXT" passes, "LONGNAME1.TXT" fails
			// on its nine-character base, "A.B.C" fails on its third part, and ".txt" is read as a
			// base name "txt".
			StringTokenizer st = new StringTokenizer(fileName, ".", false);
			int tokenCounter = 0;
			while(st.hasMoreTokens())
			{
				if(tokenCounter == 0)
				{
					if(st.nextToken().length() > 8)
					{
						throw new IllegalFilenameException("Filename length should be less than or equal 8 characters");
					}
				}
				else if(tokenCounter == 1)
				{
					if(st.nextToken().length() > 3)
					{
						throw new IllegalFilenameException("Extension length should be less than or equal 3 characters");
					}
				}
				else
				{
					throw new IllegalFilenameException("Illegal filename");
				}
				tokenCounter++;
			}
		}
		else
		{
			// For now just ignore it
			return;
		}

	}

	/**
	 * Creates missing parent directories and the file; a failure while creating is logged and the
	 * File is still returned.
	 */
	public File createFile(String fileName, boolean scoped) throws IllegalFilenameException, DeviceNotReadyException
	{
		File file =  getFile(fileName, scoped);
		if (!file.exists())
		{
			try
			{
				if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
				file.createNewFile();
			}
			catch (Exception e)
			{
				Logger.log("Create File Exception: " + e.toString(), 100);
				e.printStackTrace();
			}
		}
		return file;
	}

	public FileWriter openFileWriter(String fileName, boolean scoped, boolean append) throws IOException
	{
		// Called only to run the availability and name checks; its File is discarded and the path
		// is rebuilt below.
		getFile(fileName, scoped); // validate filename
		String dirPath = rootDir + File.separator + orgId;
		if (scoped)
		{
			if (this instanceof PersistentStorage)
			{
				dirPath += File.separator + Platform.APP_ID;
			}
			else if (this instanceof BindingUnitStorage)
			{
				dirPath += File.separator + Platform.DISC_ID;
			}
		}
		
		Logger.ensureDirectory(dirPath);
		// append true adds to an existing file; false truncates it.
		return new FileWriter(dirPath + File.separator + fileName, append);
	}
	
	public File getBindingFile(String fileName) throws IllegalFilenameException, DeviceNotReadyException
	{
		return getFile(fileName,true);
	}
	
	public String getFilePath(String fileName, boolean scoped) throws IllegalFilenameException, DeviceNotReadyException
	{
		getFile(fileName, scoped); // validate filename
		String dirPath = rootDir + File.separator + orgId;
		if (scoped)
		{
			if (this instanceof PersistentStorage)
			{
				dirPath += File.separator + Platform.APP_ID;
			}
			else if (this instanceof BindingUnitStorage)
			{
				dirPath += File.separator + Platform.DISC_ID;
			}
		}		

		Logger.ensureDirectory(dirPath);
		return dirPath + File.separator + fileName;
	}

	/**
	 * Unlike the methods above, checks neither availability nor names.
	 */
	public String getBasePath(boolean scoped)
	{
		String dirPath = rootDir + File.separator + orgId;
		if (scoped)
		{
			if (this instanceof PersistentStorage)
			{
				dirPath += File.separator + Platform.APP_ID;
			}
			else if (this instanceof BindingUnitStorage)
			{
				dirPath += File.separator + Platform.DISC_ID;
			}
		}
		return dirPath;
	}

	/**
	 * Subclasses override this; the base class always reports available.
	 */
	public boolean isAvailable()
	{
		return true;
	}
}
