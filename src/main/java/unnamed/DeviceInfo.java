/*
 * Immutable snapshot of battery level and velocity, proximity, orientation, and RAM and disk
 * usage. equals, hashCode and toString are all value-based and cover all six fields.
 */
package unnamed;

public final class DeviceInfo extends DeviceBase {
   public final Double batteryLevel;
   public final int batteryVelocity;
   public final long diskUsed;
   public final int orientation;
   public final long ramUsed;
   public final boolean proximityOn;

   public DeviceInfo(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
      this.batteryLevel = batteryLevel;
      this.batteryVelocity = batteryVelocity;
      this.proximityOn = proximityOn;
      this.orientation = orientation;
      this.ramUsed = ramUsed;
      this.diskUsed = diskUsed;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      // Fields are compared in this order: battery level, velocity, proximity, orientation, RAM,
      // disk. The first mismatch returns false.
      if (other == this) {
         return true;
      } else if (!(other instanceof DeviceBase)) {
         return false;
      } else {
         DeviceBase base = (DeviceBase)other;
         Double level = this.batteryLevel;
         // batteryLevel may be null, and two nulls count as equal. Otherwise Double.equals
         // applies, under which NaN equals NaN and 0.0 differs from -0.0.
         if (level == null) {
            if (((DeviceInfo)base).batteryLevel != null) {
               return false;
            }
         } else if (!level.equals(((DeviceInfo)base).batteryLevel)) {
            return false;
         }

         int thisValue = this.batteryVelocity;
         int otherValue = ((DeviceInfo)base).batteryVelocity;
         if (thisValue != otherValue) {
            return false;
         } else {
            DeviceInfo device = (DeviceInfo)base;
            if (this.proximityOn == device.proximityOn) {
               thisValue = this.orientation;
               otherValue = device.orientation;
               if (thisValue != otherValue) {
                  return false;
               } else {
                  long thisLong = this.ramUsed;
                  long otherLong = device.ramUsed;
                  if (thisLong != otherLong) {
                     return false;
                  } else {
                     thisLong = this.diskUsed;
                     otherLong = device.diskUsed;
                     if (thisLong != otherLong) {
                        result = false;
                     }

                     return result;
                  }
               }
            } else {
               return false;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      Double level = this.batteryLevel;
      int hash;
      if (level == null) {
         hash = 0;
      } else {
         hash = level.hashCode();
      }

      int proximityHash;
      if (this.proximityOn) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
         proximityHash = 1231;
      } else {
         proximityHash = 1237;
      }

      // Fields are folded in as (h ^ field) * 1000003, in the same order as equals, so equal
      // objects hash alike. A null level starts h at 0, making the first term 1000003. Overflow
      // simply wraps.
      hash = ((((hash ^ 1000003) * 1000003 ^ this.batteryVelocity) * 1000003 ^ proximityHash) * 1000003 ^ this.orientation) * 1000003;
      long ram = this.ramUsed;
      // A long is folded to an int as Long.hashCode does, high half XOR low half; for example 2^32
      // + 5 gives 1 ^ 5 = 4.
      int ramHash = (int)(ram ^ ram >>> 32);
      long disk = this.diskUsed;
      return (hash ^ ramHash) * 1000003 ^ (int)(disk ^ disk >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Device{batteryLevel=");
      builder.append(this.batteryLevel);
      builder.append(", batteryVelocity=");
      builder.append(this.batteryVelocity);
      builder.append(", proximityOn=");
      builder.append(this.proximityOn);
      builder.append(", orientation=");
      builder.append(this.orientation);
      builder.append(", ramUsed=");
      builder.append(this.ramUsed);
      builder.append(", diskUsed=");
      builder.append(this.diskUsed);
      builder.append("}");
      return builder.toString();
   }
}
