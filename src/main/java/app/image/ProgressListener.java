/*
 * Callback that receives a download's whole-number completion percentage as bytes arrive.
 */
package app.image;

public interface ProgressListener {

      void onProgress(int progress);

}
