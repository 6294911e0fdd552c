/*
 * Marker interface that only extends ChartContract and adds nothing.
 */
package app.common.util;

public
interface ChartRenderable
extends ChartContract
{
}
