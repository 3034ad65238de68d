/*
 * Lists six feature kinds; each constant's ordinal follows this order.
 */
package unnamed;

public enum MlKitFeature {
	FACE_DETECTION,
	SMART_REPLY,
	TRANSLATE,
	ENTITY_EXTRACTION,
	TOXICITY_DETECTION,
	IMAGE_CAPTIONING,
}
