/*
 * Continuation for AutoLoggingCheck.runCheck: when resumed it stores the result, sets the highest
 * bit of stateFlags and calls runCheck again with its owner and itself, passing null for the other
 * two arguments.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendingContinuation extends InterceptedContinuation {
   public final AutoLoggingCheck owner;
   public Serializable token;
   public Iterator iterator;
   public Object result;
   public int stateFlags;

   public SuspendingContinuation(AutoLoggingCheck owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return AutoLoggingCheck.runCheck(this.owner, null, null, this);
   }
}
