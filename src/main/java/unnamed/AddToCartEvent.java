/*
 * Event type named "addToCart" that carries custom attributes through its AttributeContainer base.
 */
package unnamed;

import java.math.BigDecimal;

public final class AddToCartEvent extends AttributeContainer<AddToCartEvent> {
    static final BigDecimal MICROS_PER_UNIT = BigDecimal.valueOf(1000000L);

    @Override
    final String eventName()
    {
        return "addToCart";
    }
}
