/*
 * Two party kinds, Customer and Consignee, in that ordinal order.
 */
package unnamed;

public enum PartyType {
    Customer,
    Consignee
}
