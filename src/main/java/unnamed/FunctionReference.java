/*
 * Describes a callable reference by receiver, owner class, name, signature, arity and flags, with
 * equality and hashing over all of them and text from Reflection.
 */
package unnamed;

import java.io.Serializable;

public class FunctionReference implements FunctionBase, Serializable {
   public final Object receiver;
   public final Class ownerClass;
   public final String name;
   public final String signature;
   public final boolean isTopLevel;
   public final int arity;
   public final int flags;

   public FunctionReference(int arity, int flags, Class ownerClass, Object receiver, String name, String signature) {
      this.receiver = receiver;
      this.ownerClass = ownerClass;
      this.name = name;
      this.signature = signature;
      // This constructor never marks a reference as top level.
      this.isTopLevel = false;
      this.arity = arity;
      // Only the bits above bit 0 are kept: flags 5 is stored as 2.
      this.flags = flags >> 1;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // The receiver may be null and is compared null-safely, but ownerClass, name and
         // signature must be non-null.
         return other instanceof FunctionReference && this.isTopLevel == ((FunctionReference)other).isTopLevel && this.arity == ((FunctionReference)other).arity && this.flags == ((FunctionReference)other).flags && Intrinsics.areEqual(this.receiver, ((FunctionReference)other).receiver) && this.ownerClass.equals(((FunctionReference)other).ownerClass) && this.name.equals(((FunctionReference)other).name) && this.signature.equals(((FunctionReference)other).signature);
      }
   }

   @Override
   public final int hashCode() {
      Object receiver = this.receiver;
      // Each step multiplies by 31 before adding the next field, and a null receiver contributes
      // 0.
      int result = (receiver != null ? receiver.hashCode() : 0) * 31;
      // 1231 and 1237 are the standard Boolean hash values for true and false.
      return ((HashCodes.addHash(HashCodes.addHash((this.ownerClass.hashCode() + result) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
   }

   @Override
   public final String toString() {
      return Reflection.renderLambdaToString((FunctionBase)this);
   }
}
