/*
 * Before each hold, adds to the histogram, if one is set, the current time minus the transaction's
 * Double timestamp; for example, 5.5 − 3.0 adds 2.5.
 */
package milaTia;

import qusystem.FinishDevice;

import stat.Histo;

public class TheoryStudyDevices extends FinishDevice {
    private Histo deviceHisto = null;
    @Override
    
    protected void beforeHold() {
        if (deviceHisto != null){
            double time = getDispatcher().getCurrentTime() - (Double)transaction;
            deviceHisto.add(time);
        }
    }

    public void setDeviceHisto(Histo deviceHisto) {
        this.deviceHisto = deviceHisto;
    }

}
