/*
 * Builds a quarter-circle corner on the given builder by resetting it, adding one arc segment that
 * sweeps 90 degrees from 180 degrees inside a square box, and registering a shadow operation for
 * that segment. It then leaves the builder's current angle and start point at the arc's end, 270
 * degrees.
 */
package unnamed;

public final class ArcShapeOperation extends CoroutineLauncher {

    @Override
    public final void buildCornerPath(ArcPathBuilder builder, float width, float height) {
        builder.reset(height * width, 180.0F, 90.0F);
        // The box side is height * 2 * width, twice the value passed to reset; for example, width
        // 0.5 and height 10 give 5 for reset and a 10 by 10 box.
        float diameter = height * 2.0F * width;
        ArcPathBuilder.ArcSegment segment = new ArcPathBuilder.ArcSegment(0.0F, 0.0F, diameter, diameter);
        segment.startAngle = 180.0F;
        segment.sweepAngle = 90.0F;
        builder.pathSegments.add(segment);
        ArcPathBuilder.ArcShadowOperation arcShadowOperation = new ArcPathBuilder.ArcShadowOperation(segment);
        float endAngle = 180.0F + 90.0F;
        // The sweep literal 90 is positive, so both conditions are always false: startAngle
        // becomes endAngle (270) and sweepAngle becomes 180.
        float startAngle = !(90.0F < 0.0F) ? endAngle : (endAngle + 180.0F) % 360.0F;
        float sweepAngle = !(90.0F < 0.0F) ? 180.0F : (180.0F + 180.0F) % 360.0F;
        builder.addArc(sweepAngle);
        builder.shadowOperations.add(arcShadowOperation);
        builder.currentAngle = startAngle;
        double endAngleRad = Math.toRadians((double) endAngle);
        // At 270 degrees the cosine is about 0 and the sine is -1. The start point therefore comes
        // out near (diameter / 2, 0), the top middle of the box; for a diameter of 10 that is
        // about (5, 0).
        builder.startX = ((float) Math.cos(endAngleRad) * ((diameter - 0.0F) / 2.0F)) + ((0.0F + diameter) * 0.5F);
        builder.startY = ((float) Math.sin(endAngleRad) * ((diameter - 0.0F) / 2.0F)) + ((0.0F + diameter) * 0.5F);
    }
}
