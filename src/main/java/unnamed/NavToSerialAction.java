/*
 * Navigation action holding one receiving detail row; equality, hash code and text form all depend
 * only on that row.
 */
package unnamed;

import com.zalvovel.data.receiving.model.ReceivingDetailRow;

public final class NavToSerialAction extends NavActionBase {

    public final ReceivingDetailRow detail;

    public NavToSerialAction(ReceivingDetailRow receivingdetailrow) {
        detail = receivingdetailrow;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only another NavToSerialAction whose
        // detail is equal matches.
        if(this != obj)
            if(obj instanceof NavToSerialAction) {
                obj = (NavToSerialAction)obj;
                return detail.equals(((NavToSerialAction) (obj)).detail);
            } else {
                return false;
            }
        return true;
    }

    @Override
    public final int hashCode() {
        return detail.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("NavToSerial(detail=")).append(detail).append(")").toString();
    }
}
