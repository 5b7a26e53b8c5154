/*
 * Mutable holder for one card offer's product id, xu label, payload and cardXu flag.
 */
package app.purchase;

public final class CardOffer {
    public String productId = "card_xu.1000.5000";
    public String xuLabel = "";
    public String xuPayload = "";
    public boolean cardXu = false;
}
