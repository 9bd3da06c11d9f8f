/*
 * Declares one callback that receives four float and two int offset values.
 */
package com.zaltanor.fairyfieldwallpaperfree.extensions;

public interface IOffsetsChanged {
    public void onOffsetsChanged(float pwOffset, float phOffset, float pwOffsetStep, 
    		float phOffsetStep, int pxOffset, int pyOffset);
}
