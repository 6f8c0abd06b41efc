/*
 * Holds a fixed static catalogue of what's-new releases, each a WhatsNewRelease built from one
 * integer and a list of WhatsNewItem entries that take three integers apiece. The list is
 * assembled when the class is first initialised, before the static block that checks its length,
 * so that check always sees the finished list.
 */
package unnamed;

import java.util.List;

/**
 * Only static state lives here, and it is created together with the class rather than per
 * instance.
 */
public abstract class WhatsNewReleases {
    /**
     * Eight releases are listed, holding 3, 4, 3, 4, 5, 6, 6 and 5 items, 36 items in all. Each
     * item's integer arguments are passed as they stand, and the catalogue keeps the order written
     * here, which is not sorted by any of the integers. A release keeps its items in the order of
     * its array, since ArrayUtils2.asList receives each array directly.
     */
    public static final List releases = ListUtils.toList(new WhatsNewRelease[]{
            new WhatsNewRelease(2131712251, ArrayUtils2.asList(new WhatsNewItem[]{
                    new WhatsNewItem(2131712246, 2131712245, 2131231539),
                    new WhatsNewItem(2131712248, 2131712247, 2131231542),
                    new WhatsNewItem(2131712250, 2131712249, 2131231502)})),
            new WhatsNewRelease(2131712260, ArrayUtils2.asList(new WhatsNewItem[]{
                    new WhatsNewItem(2131712253, 2131712252, 2131231539),
                    new WhatsNewItem(2131712255, 2131712254, 2131231579),
                    new WhatsNewItem(2131712257, 2131712256, 2131231529),
                    new WhatsNewItem(2131712259, 2131712258, 2131231488)})),
            new WhatsNewRelease(2131712235, ArrayUtils2.asList(new WhatsNewItem[]{
                    new WhatsNewItem(2131712230, 2131712229, 2131231529),
                    new WhatsNewItem(2131712232, 2131712231, 2131231542),
                    new WhatsNewItem(2131712234, 2131712233, 2131231544)})),
            new WhatsNewRelease(2131712244, ArrayUtils2.asList(new WhatsNewItem[]{
                    new WhatsNewItem(2131712237, 2131712236, 2131231531),
                    new WhatsNewItem(2131712239, 2131712238, 2131231596),
                    new WhatsNewItem(2131712241, 2131712240, 2131231586),
                    new WhatsNewItem(2131712243, 2131712242, 2131231488)})),
            new WhatsNewRelease(2131712228, ArrayUtils2.asList(new WhatsNewItem[]{
                    new WhatsNewItem(2131712219, 2131712218, 2131231539),
                    new WhatsNewItem(2131712221, 2131712220, 2131231531),
                    new WhatsNewItem(2131712223, 2131712222, 2131231662),
                    new WhatsNewItem(2131712225, 2131712224, 2131231488),
                    new WhatsNewItem(2131712227, 2131712226, 2131231586)})),
            new WhatsNewRelease(2131712217, ArrayUtils2.asList(new WhatsNewItem[]{
                    new WhatsNewItem(2131712206, 2131712205, 2131231539),
                    new WhatsNewItem(2131712208, 2131712207, 2131231502),
                    new WhatsNewItem(2131712210, 2131712209, 2131231506),
                    new WhatsNewItem(2131712212, 2131712211, 2131231531),
                    new WhatsNewItem(2131712214, 2131712213, 2131231581),
                    new WhatsNewItem(2131712216, 2131712215, 2131231579)})),
            new WhatsNewRelease(2131712204, ArrayUtils2.asList(new WhatsNewItem[]{
                    new WhatsNewItem(2131712193, 2131712192, 2131231564),
                    new WhatsNewItem(2131712195, 2131712194, 2131231506),
                    new WhatsNewItem(2131712197, 2131712196, 2131231579),
                    new WhatsNewItem(2131712199, 2131712198, 2131231581),
                    new WhatsNewItem(2131712201, 2131712200, 2131231529),
                    new WhatsNewItem(2131712203, 2131712202, 2131231502)})),
            new WhatsNewRelease(2131712191, ArrayUtils2.asList(new WhatsNewItem[]{
                    new WhatsNewItem(2131712190, 2131712189, 2131231598),
                    new WhatsNewItem(2131712182, 2131712181, 2131231545),
                    new WhatsNewItem(2131712184, 2131712183, 2131231581),
                    new WhatsNewItem(2131712186, 2131712185, 2131231599),
                    new WhatsNewItem(2131712188, 2131712187, 2131231579)}))
    });

    static {
        // The check runs once, during class initialisation, after releases has been assigned. A
        // count other than 8 only logs through Logger.error and throws nothing, so the class still
        // initialises and the list is used exactly as built. With the eight releases above, the
        // check passes and nothing is logged.
        if (releases.size() != 8) {
            Logger.error("Add a new whats-new release only after removing the oldest one");
        }
    }
}
