/*
 * Holds nine fixed banks of card texts, and each instance serves one of them. The constructor's
 * kind number picks the bank once and stores its array. Every getter then turns a card number from
 * 1 to 78 into an array index through card. The getter families differ only in name and, for
 * getDescription, in how the number in the name maps to a card. None of them looks at the kind
 * again, so a getter named for upright or reversed meanings returns whatever text the chosen bank
 * holds. Within each bank, cards 1 to 22 are the major cards, followed by Wands, Cups, Swords and
 * Pentacles with fourteen cards each.
 */
package app.values;

/**
 * The card text banks: one short text per card (1..78, in CardImageResolver's order) for each
 * reading kind. The first constructor argument selects the bank; every getter reads the card it
 * names from that bank. Card 1 (The Fool) is what the callers' switches read as the default text.
 * CardImageResolver reads the same banks through the card-named properties (theFool, ...).
 */
public class TaggedStrings {

    // Kind 0: the future card of a three-card reading
    private static final String[] FUTURE = {
            "The Fool in the future points to a fresh start taken on faith in the time ahead.",
            "The Magician in the future points to the skill and will to make things happen in the time ahead.",
            "The High Priestess in the future points to trust in your intuition and hidden knowledge in the time ahead.",
            "The Empress in the future points to growth, care and creative abundance in the time ahead.",
            "The Emperor in the future points to structure, authority and firm control in the time ahead.",
            "The Hierophant in the future points to tradition, guidance and shared values in the time ahead.",
            "The Lovers in the future point to a loving bond and an important choice in the time ahead.",
            "The Chariot in the future points to determined effort that drives you forward in the time ahead.",
            "Justice in the future points to a fair decision and the weight of the truth in the time ahead.",
            "The Hermit in the future points to a time of solitude and soul-searching in the time ahead.",
            "The Wheel of Fortune in the future points to a turn of fortune and a change of cycle in the time ahead.",
            "Strength in the future points to quiet courage and patient strength in the time ahead.",
            "The Hanged Man in the future points to a pause that lets you see things anew in the time ahead.",
            "Death in the future points to an ending that makes room for change in the time ahead.",
            "Temperance in the future points to balance, patience and moderation in the time ahead.",
            "The Devil in the future points to a habit or attachment that holds you back in the time ahead.",
            "The Tower in the future points to a sudden upheaval that shakes old foundations in the time ahead.",
            "The Star in the future points to hope, healing and renewed faith in the time ahead.",
            "The Moon in the future points to uncertainty, illusion and hidden fears in the time ahead.",
            "The Sun in the future points to joy, success and warm vitality in the time ahead.",
            "Judgement in the future points to an awakening and a call to rise in the time ahead.",
            "The World in the future points to completion and a goal fulfilled in the time ahead.",
            "The Ace of Wands in the future points to a spark of inspiration and new energy in the time ahead.",
            "The Two of Wands in the future points to planning and choosing a bold direction in the time ahead.",
            "The Three of Wands in the future points to expansion and plans beginning to pay off in the time ahead.",
            "The Four of Wands in the future points to celebration and a happy home in the time ahead.",
            "The Five of Wands in the future points to rivalry and clashing opinions in the time ahead.",
            "The Six of Wands in the future points to victory and well-earned recognition in the time ahead.",
            "The Seven of Wands in the future points to standing firm against opposition in the time ahead.",
            "The Eight of Wands in the future points to swift progress and news on the way in the time ahead.",
            "The Nine of Wands in the future points to resilience through a long struggle in the time ahead.",
            "The Ten of Wands in the future points to heavy burdens and too many responsibilities in the time ahead.",
            "The Page of Wands in the future points to eager curiosity and exciting news in the time ahead.",
            "The Knight of Wands in the future points to bold, passionate action and adventure in the time ahead.",
            "The Queen of Wands in the future points to confidence, warmth and a lively spirit in the time ahead.",
            "The King of Wands in the future points to vision and leadership that inspire others in the time ahead.",
            "The Ace of Cups in the future points to new love and an open heart in the time ahead.",
            "The Two of Cups in the future points to a close partnership of equals in the time ahead.",
            "The Three of Cups in the future points to friendship and joyful gatherings in the time ahead.",
            "The Four of Cups in the future points to apathy and a chance that goes unnoticed in the time ahead.",
            "The Five of Cups in the future points to grief over a loss and lingering regret in the time ahead.",
            "The Six of Cups in the future points to fond memories and innocent kindness in the time ahead.",
            "The Seven of Cups in the future points to many tempting choices and daydreams in the time ahead.",
            "The Eight of Cups in the future points to walking away from what no longer fulfils you in the time ahead.",
            "The Nine of Cups in the future points to contentment and a wish come true in the time ahead.",
            "The Ten of Cups in the future points to lasting happiness and family harmony in the time ahead.",
            "The Page of Cups in the future points to a tender message and creative curiosity in the time ahead.",
            "The Knight of Cups in the future points to romance and following the heart in the time ahead.",
            "The Queen of Cups in the future points to compassion and deep emotional insight in the time ahead.",
            "The King of Cups in the future points to emotional balance and calm wisdom in the time ahead.",
            "The Ace of Swords in the future points to a breakthrough of clarity and truth in the time ahead.",
            "The Two of Swords in the future points to a hard choice that keeps being put off in the time ahead.",
            "The Three of Swords in the future points to heartbreak and a painful truth in the time ahead.",
            "The Four of Swords in the future points to rest, recovery and quiet reflection in the time ahead.",
            "The Five of Swords in the future points to conflict and a victory won at a cost in the time ahead.",
            "The Six of Swords in the future points to a move away from trouble toward calmer waters in the time ahead.",
            "The Seven of Swords in the future points to deception and a hidden agenda in the time ahead.",
            "The Eight of Swords in the future points to feeling trapped by your own fears in the time ahead.",
            "The Nine of Swords in the future points to anxiety and sleepless worry in the time ahead.",
            "The Ten of Swords in the future points to a painful ending that marks the lowest point in the time ahead.",
            "The Page of Swords in the future points to sharp curiosity and watchful attention in the time ahead.",
            "The Knight of Swords in the future points to fast action driven by strong opinions in the time ahead.",
            "The Queen of Swords in the future points to clear judgement and honest words in the time ahead.",
            "The King of Swords in the future points to reason, authority and firm truth in the time ahead.",
            "The Ace of Pentacles in the future points to a new opportunity for prosperity in the time ahead.",
            "The Two of Pentacles in the future points to juggling priorities through change in the time ahead.",
            "The Three of Pentacles in the future points to teamwork and skilled effort in the time ahead.",
            "The Four of Pentacles in the future points to saving and holding on tightly to security in the time ahead.",
            "The Five of Pentacles in the future points to hardship and feeling left out in the cold in the time ahead.",
            "The Six of Pentacles in the future points to generosity and fair give and take in the time ahead.",
            "The Seven of Pentacles in the future points to patient effort that waits for the harvest in the time ahead.",
            "The Eight of Pentacles in the future points to diligent work and mastering a craft in the time ahead.",
            "The Nine of Pentacles in the future points to independence and self-made comfort in the time ahead.",
            "The Ten of Pentacles in the future points to wealth, legacy and family security in the time ahead.",
            "The Page of Pentacles in the future points to study and the first steps of a practical plan in the time ahead.",
            "The Knight of Pentacles in the future points to steady hard work and reliability in the time ahead.",
            "The Queen of Pentacles in the future points to practical care and a nurturing home in the time ahead.",
            "The King of Pentacles in the future points to abundance and secure success in the time ahead."
    };

    // Kind 1: health
    private static final String[] HEALTH = {
            "The Fool brings fresh energy for your health, but watch out for careless accidents.",
            "The Magician shows you have the power to improve your health with the right tools.",
            "The High Priestess asks you to listen to your body and trust its quiet signals.",
            "The Empress points to fertility, good nourishment and healing through care.",
            "The Emperor calls for a disciplined routine to keep your body strong.",
            "The Hierophant suggests following trusted medical advice and proven remedies.",
            "The Lovers show that health improves when body and mind are in harmony.",
            "The Chariot shows steady willpower carrying you through recovery.",
            "Justice asks for balance in diet and habits to restore good health.",
            "The Hermit suggests rest and time alone to recover your strength.",
            "The Wheel of Fortune shows your health turning for the better after a low cycle.",
            "Strength shows inner resilience and a body able to heal itself.",
            "The Hanged Man asks you to pause and rest before pushing on.",
            "Death shows an unhealthy pattern ending so that renewal can begin.",
            "Temperance calls for moderation and balance to keep you well.",
            "The Devil warns of unhealthy habits or cravings that need breaking.",
            "The Tower warns of a sudden health scare that calls for quick attention.",
            "The Star promises healing, recovery and renewed vitality.",
            "The Moon warns of unclear symptoms or worries that need a proper check-up.",
            "The Sun shows vitality, good energy and a strong recovery.",
            "Judgement is a wake-up call to take better care of your health.",
            "The World shows a full recovery and a sense of wholeness.",
            "The Ace of Wands brings a surge of energy and a new start in fitness.",
            "The Two of Wands suggests planning a healthier routine for the future.",
            "The Three of Wands shows steady progress in your health efforts.",
            "The Four of Wands shows stable health and a reason to celebrate.",
            "The Five of Wands warns of stress and tension wearing on the body.",
            "The Six of Wands shows success in reaching a health goal.",
            "The Seven of Wands asks you to guard your wellbeing against stress.",
            "The Eight of Wands shows a quick recovery and fast results.",
            "The Nine of Wands shows you are tired but resilient, so keep going gently.",
            "The Ten of Wands warns that carrying too much is straining your body.",
            "The Page of Wands brings enthusiasm for a new activity or sport.",
            "The Knight of Wands warns against overexertion and rushing into strain.",
            "The Queen of Wands shows lively energy and confidence in your body.",
            "The King of Wands shows strong vitality guided by good habits.",
            "The Ace of Cups shows emotional healing that lifts your whole wellbeing.",
            "The Two of Cups shows support from a partner helping your health.",
            "The Three of Cups reminds you to enjoy company but keep celebrations moderate.",
            "The Four of Cups warns that a low mood is draining your energy.",
            "The Five of Cups shows grief weighing on your health and a need for comfort.",
            "The Six of Cups suggests healing by returning to simple, gentle habits.",
            "The Seven of Cups warns against chasing quick fixes instead of real care.",
            "The Eight of Cups asks you to leave behind what wears you out.",
            "The Nine of Cups shows good health, but warns against overindulgence.",
            "The Ten of Cups shows wellbeing supported by a happy home.",
            "The Page of Cups suggests a creative pastime as a gentle tonic.",
            "The Knight of Cups suggests following what truly soothes you.",
            "The Queen of Cups shows healing through emotional care and kindness.",
            "The King of Cups shows calm emotions supporting a healthy body.",
            "The Ace of Swords shows a clear diagnosis and the right answer.",
            "The Two of Swords warns against putting off a health decision.",
            "The Three of Swords shows emotional pain affecting your body that needs care.",
            "The Four of Swords calls for rest, sleep and recovery.",
            "The Five of Swords warns that stress from conflict is harming your health.",
            "The Six of Swords shows a gradual move toward recovery.",
            "The Seven of Swords warns against ignoring advice or cutting corners in your care.",
            "The Eight of Swords shows fear making symptoms feel worse than they are.",
            "The Nine of Swords warns of anxiety and poor sleep taking their toll.",
            "The Ten of Swords shows the worst is over and healing can begin.",
            "The Page of Swords suggests learning more about your health and asking questions.",
            "The Knight of Swords warns against rushing and burning yourself out.",
            "The Queen of Swords asks for honest clarity about your health.",
            "The King of Swords suggests seeking expert advice and clear facts.",
            "The Ace of Pentacles shows a new start toward good physical health.",
            "The Two of Pentacles asks you to balance work and rest.",
            "The Three of Pentacles shows good results from working with health professionals.",
            "The Four of Pentacles warns that holding in tension hurts the body.",
            "The Five of Pentacles warns of weakness and a need to seek help.",
            "The Six of Pentacles shows receiving help and care when you need it.",
            "The Seven of Pentacles shows slow but steady healing that needs patience.",
            "The Eight of Pentacles shows that daily healthy habits pay off.",
            "The Nine of Pentacles shows good health earned through self-care.",
            "The Ten of Pentacles shows a strong constitution and lasting wellbeing.",
            "The Page of Pentacles suggests starting a practical health plan.",
            "The Knight of Pentacles shows a steady routine keeping you well.",
            "The Queen of Pentacles shows health nurtured by good food and comfort.",
            "The King of Pentacles shows robust health and stable strength."
    };

    // Kind 2: the past card of a three-card reading
    private static final String[] PAST = {
            "The Fool in the past shows a fresh start taken on faith, which shaped where you stand today.",
            "The Magician in the past shows the skill and will to make things happen, which shaped where you stand today.",
            "The High Priestess in the past shows trust in your intuition and hidden knowledge, which shaped where you stand today.",
            "The Empress in the past shows growth, care and creative abundance, which shaped where you stand today.",
            "The Emperor in the past shows structure, authority and firm control, which shaped where you stand today.",
            "The Hierophant in the past shows tradition, guidance and shared values, which shaped where you stand today.",
            "The Lovers in the past show a loving bond and an important choice, which shaped where you stand today.",
            "The Chariot in the past shows determined effort that drives you forward, which shaped where you stand today.",
            "Justice in the past shows a fair decision and the weight of the truth, which shaped where you stand today.",
            "The Hermit in the past shows a time of solitude and soul-searching, which shaped where you stand today.",
            "The Wheel of Fortune in the past shows a turn of fortune and a change of cycle, which shaped where you stand today.",
            "Strength in the past shows quiet courage and patient strength, which shaped where you stand today.",
            "The Hanged Man in the past shows a pause that lets you see things anew, which shaped where you stand today.",
            "Death in the past shows an ending that makes room for change, which shaped where you stand today.",
            "Temperance in the past shows balance, patience and moderation, which shaped where you stand today.",
            "The Devil in the past shows a habit or attachment that holds you back, which shaped where you stand today.",
            "The Tower in the past shows a sudden upheaval that shakes old foundations, which shaped where you stand today.",
            "The Star in the past shows hope, healing and renewed faith, which shaped where you stand today.",
            "The Moon in the past shows uncertainty, illusion and hidden fears, which shaped where you stand today.",
            "The Sun in the past shows joy, success and warm vitality, which shaped where you stand today.",
            "Judgement in the past shows an awakening and a call to rise, which shaped where you stand today.",
            "The World in the past shows completion and a goal fulfilled, which shaped where you stand today.",
            "The Ace of Wands in the past shows a spark of inspiration and new energy, which shaped where you stand today.",
            "The Two of Wands in the past shows planning and choosing a bold direction, which shaped where you stand today.",
            "The Three of Wands in the past shows expansion and plans beginning to pay off, which shaped where you stand today.",
            "The Four of Wands in the past shows celebration and a happy home, which shaped where you stand today.",
            "The Five of Wands in the past shows rivalry and clashing opinions, which shaped where you stand today.",
            "The Six of Wands in the past shows victory and well-earned recognition, which shaped where you stand today.",
            "The Seven of Wands in the past shows standing firm against opposition, which shaped where you stand today.",
            "The Eight of Wands in the past shows swift progress and news on the way, which shaped where you stand today.",
            "The Nine of Wands in the past shows resilience through a long struggle, which shaped where you stand today.",
            "The Ten of Wands in the past shows heavy burdens and too many responsibilities, which shaped where you stand today.",
            "The Page of Wands in the past shows eager curiosity and exciting news, which shaped where you stand today.",
            "The Knight of Wands in the past shows bold, passionate action and adventure, which shaped where you stand today.",
            "The Queen of Wands in the past shows confidence, warmth and a lively spirit, which shaped where you stand today.",
            "The King of Wands in the past shows vision and leadership that inspire others, which shaped where you stand today.",
            "The Ace of Cups in the past shows new love and an open heart, which shaped where you stand today.",
            "The Two of Cups in the past shows a close partnership of equals, which shaped where you stand today.",
            "The Three of Cups in the past shows friendship and joyful gatherings, which shaped where you stand today.",
            "The Four of Cups in the past shows apathy and a chance that goes unnoticed, which shaped where you stand today.",
            "The Five of Cups in the past shows grief over a loss and lingering regret, which shaped where you stand today.",
            "The Six of Cups in the past shows fond memories and innocent kindness, which shaped where you stand today.",
            "The Seven of Cups in the past shows many tempting choices and daydreams, which shaped where you stand today.",
            "The Eight of Cups in the past shows walking away from what no longer fulfils you, which shaped where you stand today.",
            "The Nine of Cups in the past shows contentment and a wish come true, which shaped where you stand today.",
            "The Ten of Cups in the past shows lasting happiness and family harmony, which shaped where you stand today.",
            "The Page of Cups in the past shows a tender message and creative curiosity, which shaped where you stand today.",
            "The Knight of Cups in the past shows romance and following the heart, which shaped where you stand today.",
            "The Queen of Cups in the past shows compassion and deep emotional insight, which shaped where you stand today.",
            "The King of Cups in the past shows emotional balance and calm wisdom, which shaped where you stand today.",
            "The Ace of Swords in the past shows a breakthrough of clarity and truth, which shaped where you stand today.",
            "The Two of Swords in the past shows a hard choice that keeps being put off, which shaped where you stand today.",
            "The Three of Swords in the past shows heartbreak and a painful truth, which shaped where you stand today.",
            "The Four of Swords in the past shows rest, recovery and quiet reflection, which shaped where you stand today.",
            "The Five of Swords in the past shows conflict and a victory won at a cost, which shaped where you stand today.",
            "The Six of Swords in the past shows a move away from trouble toward calmer waters, which shaped where you stand today.",
            "The Seven of Swords in the past shows deception and a hidden agenda, which shaped where you stand today.",
            "The Eight of Swords in the past shows feeling trapped by your own fears, which shaped where you stand today.",
            "The Nine of Swords in the past shows anxiety and sleepless worry, which shaped where you stand today.",
            "The Ten of Swords in the past shows a painful ending that marks the lowest point, which shaped where you stand today.",
            "The Page of Swords in the past shows sharp curiosity and watchful attention, which shaped where you stand today.",
            "The Knight of Swords in the past shows fast action driven by strong opinions, which shaped where you stand today.",
            "The Queen of Swords in the past shows clear judgement and honest words, which shaped where you stand today.",
            "The King of Swords in the past shows reason, authority and firm truth, which shaped where you stand today.",
            "The Ace of Pentacles in the past shows a new opportunity for prosperity, which shaped where you stand today.",
            "The Two of Pentacles in the past shows juggling priorities through change, which shaped where you stand today.",
            "The Three of Pentacles in the past shows teamwork and skilled effort, which shaped where you stand today.",
            "The Four of Pentacles in the past shows saving and holding on tightly to security, which shaped where you stand today.",
            "The Five of Pentacles in the past shows hardship and feeling left out in the cold, which shaped where you stand today.",
            "The Six of Pentacles in the past shows generosity and fair give and take, which shaped where you stand today.",
            "The Seven of Pentacles in the past shows patient effort that waits for the harvest, which shaped where you stand today.",
            "The Eight of Pentacles in the past shows diligent work and mastering a craft, which shaped where you stand today.",
            "The Nine of Pentacles in the past shows independence and self-made comfort, which shaped where you stand today.",
            "The Ten of Pentacles in the past shows wealth, legacy and family security, which shaped where you stand today.",
            "The Page of Pentacles in the past shows study and the first steps of a practical plan, which shaped where you stand today.",
            "The Knight of Pentacles in the past shows steady hard work and reliability, which shaped where you stand today.",
            "The Queen of Pentacles in the past shows practical care and a nurturing home, which shaped where you stand today.",
            "The King of Pentacles in the past shows abundance and secure success, which shaped where you stand today."
    };

    // Kind 3: the present card of a three-card reading
    private static final String[] PRESENT = {
            "The Fool in the present shows a fresh start taken on faith shaping your life right now.",
            "The Magician in the present shows the skill and will to make things happen shaping your life right now.",
            "The High Priestess in the present shows trust in your intuition and hidden knowledge shaping your life right now.",
            "The Empress in the present shows growth, care and creative abundance shaping your life right now.",
            "The Emperor in the present shows structure, authority and firm control shaping your life right now.",
            "The Hierophant in the present shows tradition, guidance and shared values shaping your life right now.",
            "The Lovers in the present show a loving bond and an important choice shaping your life right now.",
            "The Chariot in the present shows determined effort that drives you forward shaping your life right now.",
            "Justice in the present shows a fair decision and the weight of the truth shaping your life right now.",
            "The Hermit in the present shows a time of solitude and soul-searching shaping your life right now.",
            "The Wheel of Fortune in the present shows a turn of fortune and a change of cycle shaping your life right now.",
            "Strength in the present shows quiet courage and patient strength shaping your life right now.",
            "The Hanged Man in the present shows a pause that lets you see things anew shaping your life right now.",
            "Death in the present shows an ending that makes room for change shaping your life right now.",
            "Temperance in the present shows balance, patience and moderation shaping your life right now.",
            "The Devil in the present shows a habit or attachment that holds you back shaping your life right now.",
            "The Tower in the present shows a sudden upheaval that shakes old foundations shaping your life right now.",
            "The Star in the present shows hope, healing and renewed faith shaping your life right now.",
            "The Moon in the present shows uncertainty, illusion and hidden fears shaping your life right now.",
            "The Sun in the present shows joy, success and warm vitality shaping your life right now.",
            "Judgement in the present shows an awakening and a call to rise shaping your life right now.",
            "The World in the present shows completion and a goal fulfilled shaping your life right now.",
            "The Ace of Wands in the present shows a spark of inspiration and new energy shaping your life right now.",
            "The Two of Wands in the present shows planning and choosing a bold direction shaping your life right now.",
            "The Three of Wands in the present shows expansion and plans beginning to pay off shaping your life right now.",
            "The Four of Wands in the present shows celebration and a happy home shaping your life right now.",
            "The Five of Wands in the present shows rivalry and clashing opinions shaping your life right now.",
            "The Six of Wands in the present shows victory and well-earned recognition shaping your life right now.",
            "The Seven of Wands in the present shows standing firm against opposition shaping your life right now.",
            "The Eight of Wands in the present shows swift progress and news on the way shaping your life right now.",
            "The Nine of Wands in the present shows resilience through a long struggle shaping your life right now.",
            "The Ten of Wands in the present shows heavy burdens and too many responsibilities shaping your life right now.",
            "The Page of Wands in the present shows eager curiosity and exciting news shaping your life right now.",
            "The Knight of Wands in the present shows bold, passionate action and adventure shaping your life right now.",
            "The Queen of Wands in the present shows confidence, warmth and a lively spirit shaping your life right now.",
            "The King of Wands in the present shows vision and leadership that inspire others shaping your life right now.",
            "The Ace of Cups in the present shows new love and an open heart shaping your life right now.",
            "The Two of Cups in the present shows a close partnership of equals shaping your life right now.",
            "The Three of Cups in the present shows friendship and joyful gatherings shaping your life right now.",
            "The Four of Cups in the present shows apathy and a chance that goes unnoticed shaping your life right now.",
            "The Five of Cups in the present shows grief over a loss and lingering regret shaping your life right now.",
            "The Six of Cups in the present shows fond memories and innocent kindness shaping your life right now.",
            "The Seven of Cups in the present shows many tempting choices and daydreams shaping your life right now.",
            "The Eight of Cups in the present shows walking away from what no longer fulfils you shaping your life right now.",
            "The Nine of Cups in the present shows contentment and a wish come true shaping your life right now.",
            "The Ten of Cups in the present shows lasting happiness and family harmony shaping your life right now.",
            "The Page of Cups in the present shows a tender message and creative curiosity shaping your life right now.",
            "The Knight of Cups in the present shows romance and following the heart shaping your life right now.",
            "The Queen of Cups in the present shows compassion and deep emotional insight shaping your life right now.",
            "The King of Cups in the present shows emotional balance and calm wisdom shaping your life right now.",
            "The Ace of Swords in the present shows a breakthrough of clarity and truth shaping your life right now.",
            "The Two of Swords in the present shows a hard choice that keeps being put off shaping your life right now.",
            "The Three of Swords in the present shows heartbreak and a painful truth shaping your life right now.",
            "The Four of Swords in the present shows rest, recovery and quiet reflection shaping your life right now.",
            "The Five of Swords in the present shows conflict and a victory won at a cost shaping your life right now.",
            "The Six of Swords in the present shows a move away from trouble toward calmer waters shaping your life right now.",
            "The Seven of Swords in the present shows deception and a hidden agenda shaping your life right now.",
            "The Eight of Swords in the present shows feeling trapped by your own fears shaping your life right now.",
            "The Nine of Swords in the present shows anxiety and sleepless worry shaping your life right now.",
            "The Ten of Swords in the present shows a painful ending that marks the lowest point shaping your life right now.",
            "The Page of Swords in the present shows sharp curiosity and watchful attention shaping your life right now.",
            "The Knight of Swords in the present shows fast action driven by strong opinions shaping your life right now.",
            "The Queen of Swords in the present shows clear judgement and honest words shaping your life right now.",
            "The King of Swords in the present shows reason, authority and firm truth shaping your life right now.",
            "The Ace of Pentacles in the present shows a new opportunity for prosperity shaping your life right now.",
            "The Two of Pentacles in the present shows juggling priorities through change shaping your life right now.",
            "The Three of Pentacles in the present shows teamwork and skilled effort shaping your life right now.",
            "The Four of Pentacles in the present shows saving and holding on tightly to security shaping your life right now.",
            "The Five of Pentacles in the present shows hardship and feeling left out in the cold shaping your life right now.",
            "The Six of Pentacles in the present shows generosity and fair give and take shaping your life right now.",
            "The Seven of Pentacles in the present shows patient effort that waits for the harvest shaping your life right now.",
            "The Eight of Pentacles in the present shows diligent work and mastering a craft shaping your life right now.",
            "The Nine of Pentacles in the present shows independence and self-made comfort shaping your life right now.",
            "The Ten of Pentacles in the present shows wealth, legacy and family security shaping your life right now.",
            "The Page of Pentacles in the present shows study and the first steps of a practical plan shaping your life right now.",
            "The Knight of Pentacles in the present shows steady hard work and reliability shaping your life right now.",
            "The Queen of Pentacles in the present shows practical care and a nurturing home shaping your life right now.",
            "The King of Pentacles in the present shows abundance and secure success shaping your life right now."
    };

    // Kind 4: reversed meanings
    private static final String[] REVERSED = {
            "Reversed, The Fool warns of recklessness, hesitation or a risk taken without thought.",
            "Reversed, The Magician warns of manipulation, scattered energy or talent left unused.",
            "Reversed, The High Priestess warns of ignored intuition and secrets kept even from yourself.",
            "Reversed, The Empress warns of dependence, smothering care or a creative block.",
            "Reversed, The Emperor warns of rigid control, domination or a lack of discipline.",
            "Reversed, The Hierophant warns of blind conformity or a need to break with old rules.",
            "Reversed, The Lovers warn of disharmony, imbalance and choices that betray your values.",
            "Reversed, The Chariot warns of lost direction, aggression or a lack of self-control.",
            "Reversed, Justice warns of unfairness, dishonesty and avoiding accountability.",
            "Reversed, The Hermit warns of isolation, loneliness or withdrawing too far from others.",
            "Reversed, The Wheel of Fortune warns of bad luck, resistance to change and broken cycles.",
            "Reversed, Strength warns of self-doubt, weakness and letting fear take over.",
            "Reversed, The Hanged Man warns of stalling, needless sacrifice and refusing to let go.",
            "Reversed, Death warns of resisting change and clinging to what has already ended.",
            "Reversed, Temperance warns of excess, imbalance and impatience.",
            "Reversed, The Devil shows release from chains and breaking free of an unhealthy habit.",
            "Reversed, The Tower warns of a disaster delayed or a change you keep fearing and avoiding.",
            "Reversed, The Star warns of lost hope, discouragement and faith worn thin.",
            "Reversed, The Moon shows confusion lifting and hidden truths coming to light.",
            "Reversed, The Sun shows joy dimmed for a while, or optimism that runs too high.",
            "Reversed, Judgement warns of self-doubt, harsh self-criticism and ignoring the call.",
            "Reversed, The World warns of unfinished business and a goal not quite reached.",
            "Reversed, the Ace of Wands warns of delays, low motivation and a spark that fizzles out.",
            "Reversed, the Two of Wands warns of fear of the unknown and plans that stay on paper.",
            "Reversed, the Three of Wands warns of obstacles and expansion that stalls.",
            "Reversed, the Four of Wands warns of tension at home and a celebration put off.",
            "Reversed, the Five of Wands shows conflict avoided or an inner struggle settling down.",
            "Reversed, the Six of Wands warns of a fall from grace, ego and missing recognition.",
            "Reversed, the Seven of Wands warns of feeling overwhelmed and giving up your ground.",
            "Reversed, the Eight of Wands warns of delays, frustration and plans losing momentum.",
            "Reversed, the Nine of Wands warns of exhaustion, suspicion and refusing help.",
            "Reversed, the Ten of Wands shows putting down burdens and learning to delegate.",
            "Reversed, the Page of Wands warns of scattered ideas and enthusiasm that soon fades.",
            "Reversed, the Knight of Wands warns of haste, anger and plans that start and stop.",
            "Reversed, the Queen of Wands warns of jealousy, insecurity and a demanding temper.",
            "Reversed, the King of Wands warns of impulsiveness, arrogance and unrealistic goals.",
            "Reversed, the Ace of Cups warns of blocked feelings, emptiness and love held back.",
            "Reversed, the Two of Cups warns of a broken bond, imbalance and mistrust.",
            "Reversed, the Three of Cups warns of gossip, overindulgence and a friend left out.",
            "Reversed, the Four of Cups shows new interest and accepting what you once ignored.",
            "Reversed, the Five of Cups shows acceptance, forgiveness and moving on from loss.",
            "Reversed, the Six of Cups warns of living in the past and refusing to grow.",
            "Reversed, the Seven of Cups shows clarity returning and a firm choice being made.",
            "Reversed, the Eight of Cups warns of fear of leaving and drifting without purpose.",
            "Reversed, the Nine of Cups warns of dissatisfaction and wishes that feel hollow.",
            "Reversed, the Ten of Cups warns of family conflict and a broken ideal of home.",
            "Reversed, the Page of Cups warns of emotional immaturity and creative blocks.",
            "Reversed, the Knight of Cups warns of moodiness, false promises and unrealistic romance.",
            "Reversed, the Queen of Cups warns of emotional insecurity and giving too much of yourself.",
            "Reversed, the King of Cups warns of moodiness, manipulation and feelings kept bottled up.",
            "Reversed, the Ace of Swords warns of confusion, miscommunication and clouded judgement.",
            "Reversed, the Two of Swords warns of indecision and too much information to weigh.",
            "Reversed, the Three of Swords shows healing, forgiveness and releasing old pain.",
            "Reversed, the Four of Swords warns of restlessness and burnout from too little rest.",
            "Reversed, the Five of Swords shows reconciliation and the wish to make amends.",
            "Reversed, the Six of Swords warns of being stuck or carrying old baggage along.",
            "Reversed, the Seven of Swords shows a confession, a change of heart or a plot revealed.",
            "Reversed, the Eight of Swords shows release, a new perspective and freedom from fear.",
            "Reversed, the Nine of Swords shows worry easing and hope after a dark night.",
            "Reversed, the Ten of Swords shows recovery, survival and a slow return of strength.",
            "Reversed, the Page of Swords warns of gossip, hasty words and talk without action.",
            "Reversed, the Knight of Swords warns of rushing, recklessness and harsh words.",
            "Reversed, the Queen of Swords warns of coldness, bitterness and cruel honesty.",
            "Reversed, the King of Swords warns of abuse of power and manipulation by clever words.",
            "Reversed, the Ace of Pentacles warns of a lost opportunity and poor financial planning.",
            "Reversed, the Two of Pentacles warns of overcommitment and money slipping through your hands.",
            "Reversed, the Three of Pentacles warns of poor teamwork and careless work.",
            "Reversed, the Four of Pentacles warns of greed or reckless spending.",
            "Reversed, the Five of Pentacles shows recovery from hardship and help arriving.",
            "Reversed, the Six of Pentacles warns of debt, strings attached and one-sided giving.",
            "Reversed, the Seven of Pentacles warns of impatience and effort that brings little reward.",
            "Reversed, the Eight of Pentacles warns of perfectionism or work done without care.",
            "Reversed, the Nine of Pentacles warns of overspending and leaning too much on others.",
            "Reversed, the Ten of Pentacles warns of family quarrels over money and lost security.",
            "Reversed, the Page of Pentacles warns of procrastination and a lack of progress.",
            "Reversed, the Knight of Pentacles warns of boredom, stubbornness and getting stuck.",
            "Reversed, the Queen of Pentacles warns of neglecting yourself while caring for others.",
            "Reversed, the King of Pentacles warns of greed, materialism and stubborn control."
    };

    // Kind 5: upright meanings
    private static final String[] UPRIGHT = {
            "The Fool stands for a fresh start, spontaneity and a trusting leap into the unknown.",
            "The Magician stands for willpower and skill, with every tool at hand to make an idea real.",
            "The High Priestess stands for intuition, hidden knowledge and listening to the quiet voice within.",
            "The Empress stands for abundance, nurturing and the creative growth of body and home.",
            "The Emperor stands for authority, structure and the steady discipline that builds lasting order.",
            "The Hierophant stands for tradition, shared beliefs and learning from an established teacher.",
            "The Lovers stand for love, harmony and a choice made from your true values.",
            "The Chariot stands for determination and self-control that carry you forward to victory.",
            "Justice stands for fairness, truth and the law of cause and effect.",
            "The Hermit stands for solitude, reflection and the search for inner guidance.",
            "The Wheel of Fortune stands for cycles, turning points and luck that changes with the season.",
            "Strength stands for courage, patience and the gentle power that tames fear.",
            "The Hanged Man stands for surrender, a pause and seeing things from a new angle.",
            "Death stands for an ending that clears the way for transformation and a new chapter.",
            "Temperance stands for balance, moderation and the patient blending of opposites.",
            "The Devil stands for attachment, temptation and the chains we keep out of habit.",
            "The Tower stands for sudden upheaval that breaks down what was built on false ground.",
            "The Star stands for hope, healing and renewed faith after a hard time.",
            "The Moon stands for illusion, dreams and a path lit only by intuition.",
            "The Sun stands for joy, success and warm, honest vitality.",
            "Judgement stands for awakening, reckoning and answering an inner call to rise.",
            "The World stands for completion, fulfilment and the end of a long journey.",
            "The Ace of Wands stands for a spark of inspiration and the energy to start something new.",
            "The Two of Wands stands for planning ahead and deciding where to take your ambitions.",
            "The Three of Wands stands for expansion, foresight and waiting for your efforts to return.",
            "The Four of Wands stands for celebration, homecoming and a stable foundation.",
            "The Five of Wands stands for conflict, competition and clashing opinions.",
            "The Six of Wands stands for victory, recognition and public praise.",
            "The Seven of Wands stands for defending your position and holding your ground.",
            "The Eight of Wands stands for swift movement, news and events gathering speed.",
            "The Nine of Wands stands for resilience when you are tired but nearly there.",
            "The Ten of Wands stands for burdens and responsibilities that have grown too heavy.",
            "The Page of Wands stands for curiosity, enthusiasm and news of a fresh venture.",
            "The Knight of Wands stands for passion, adventure and bold, impulsive action.",
            "The Queen of Wands stands for confidence, warmth and a determined, vibrant spirit.",
            "The King of Wands stands for vision, leadership and the drive to turn plans into reality.",
            "The Ace of Cups stands for new love, compassion and an overflowing heart.",
            "The Two of Cups stands for partnership, mutual attraction and a bond of equals.",
            "The Three of Cups stands for friendship, community and joyful celebration.",
            "The Four of Cups stands for apathy and brooding that miss what is being offered.",
            "The Five of Cups stands for loss and regret over what spilled while something still remains.",
            "The Six of Cups stands for nostalgia, childhood memories and innocent kindness.",
            "The Seven of Cups stands for many choices, daydreams and wishful thinking.",
            "The Eight of Cups stands for walking away from what no longer fulfils you.",
            "The Nine of Cups stands for contentment, satisfaction and a wish come true.",
            "The Ten of Cups stands for lasting happiness, family harmony and emotional fulfilment.",
            "The Page of Cups stands for a creative idea, a tender message and open-hearted curiosity.",
            "The Knight of Cups stands for romance, charm and following the call of the heart.",
            "The Queen of Cups stands for compassion, emotional security and deep intuition.",
            "The King of Cups stands for emotional balance, diplomacy and calm wisdom.",
            "The Ace of Swords stands for a breakthrough of clarity, truth and a sharp new idea.",
            "The Two of Swords stands for a difficult choice and a stalemate you avoid facing.",
            "The Three of Swords stands for heartbreak, sorrow and a painful truth.",
            "The Four of Swords stands for rest, recovery and quiet contemplation.",
            "The Five of Swords stands for conflict, defeat and winning at too high a cost.",
            "The Six of Swords stands for transition, leaving trouble behind for calmer waters.",
            "The Seven of Swords stands for deception, strategy and trying to get away with something.",
            "The Eight of Swords stands for feeling trapped by your own fears and limiting thoughts.",
            "The Nine of Swords stands for anxiety, worry and sleepless nights.",
            "The Ten of Swords stands for a painful ending and hitting rock bottom before rising again.",
            "The Page of Swords stands for curiosity, new ideas and a sharp, watchful mind.",
            "The Knight of Swords stands for ambition and fast action driven by strong opinions.",
            "The Queen of Swords stands for independence, clear judgement and honest words.",
            "The King of Swords stands for intellectual power, authority and truth.",
            "The Ace of Pentacles stands for a new material opportunity and the seed of prosperity.",
            "The Two of Pentacles stands for juggling priorities and keeping your balance through change.",
            "The Three of Pentacles stands for teamwork, skill and work done well together.",
            "The Four of Pentacles stands for saving, security and holding on too tightly.",
            "The Five of Pentacles stands for hardship, loss and feeling left out in the cold.",
            "The Six of Pentacles stands for generosity, charity and fair giving and receiving.",
            "The Seven of Pentacles stands for patience, a long view and weighing up your investment.",
            "The Eight of Pentacles stands for diligence, apprenticeship and mastering a craft.",
            "The Nine of Pentacles stands for independence, luxury and self-made comfort.",
            "The Ten of Pentacles stands for wealth, family legacy and lasting security.",
            "The Page of Pentacles stands for study, ambition and the first steps of a practical plan.",
            "The Knight of Pentacles stands for hard work, routine and steady reliability.",
            "The Queen of Pentacles stands for practical care, comfort and a nurturing home.",
            "The King of Pentacles stands for abundance, business sense and secure success."
    };

    // Kind 6: finance
    private static final String[] FINANCE = {
            "The Fool suggests a new financial venture, but look before you leap.",
            "The Magician shows you have the skills to create new income.",
            "The High Priestess advises keeping money plans private and trusting your instincts.",
            "The Empress shows abundance and money growing through steady care.",
            "The Emperor calls for a firm budget and disciplined spending.",
            "The Hierophant advises conventional investments and sound advice.",
            "The Lovers point to an important money choice or a business partnership.",
            "The Chariot shows that focus and drive will bring financial success.",
            "Justice points to a fair settlement, contract or legal matter about money.",
            "The Hermit advises careful thought before spending or investing.",
            "The Wheel of Fortune shows your finances turning, often for the better.",
            "Strength shows you can handle money pressures with patience.",
            "The Hanged Man advises waiting before making a financial move.",
            "Death shows an old source of income ending and a new one beginning.",
            "Temperance advises balance between saving and spending.",
            "The Devil warns of debt, greed or being trapped by money.",
            "The Tower warns of a sudden financial shock or loss.",
            "The Star shows financial hope and recovery after hard times.",
            "The Moon warns of hidden costs and unclear deals.",
            "The Sun shows financial success and prosperity.",
            "Judgement calls for a fresh, honest look at your finances.",
            "The World shows a financial goal reached and security achieved.",
            "The Ace of Wands brings a new business idea or source of income.",
            "The Two of Wands advises planning your financial future.",
            "The Three of Wands shows investments beginning to return.",
            "The Four of Wands shows financial stability worth celebrating.",
            "The Five of Wands warns of competition over money or work.",
            "The Six of Wands shows a reward, promotion or financial win.",
            "The Seven of Wands asks you to protect what you have earned.",
            "The Eight of Wands shows money moving quickly, in or out.",
            "The Nine of Wands shows you are close to your financial goals, so hold on.",
            "The Ten of Wands warns of too many financial burdens.",
            "The Page of Wands brings news of a money opportunity.",
            "The Knight of Wands warns against impulsive spending.",
            "The Queen of Wands shows confidence bringing financial gain.",
            "The King of Wands shows bold leadership creating wealth.",
            "The Ace of Cups shows money that brings emotional satisfaction.",
            "The Two of Cups shows a beneficial financial partnership.",
            "The Three of Cups shows shared success and money to celebrate.",
            "The Four of Cups warns that you may overlook a money offer.",
            "The Five of Cups shows regret over a loss, while some funds remain.",
            "The Six of Cups shows a gift, inheritance or help from the past.",
            "The Seven of Cups warns against unrealistic money dreams.",
            "The Eight of Cups suggests leaving a job or deal that no longer pays.",
            "The Nine of Cups shows financial wishes fulfilled.",
            "The Ten of Cups shows family prosperity and comfort.",
            "The Page of Cups brings a creative idea that could earn money.",
            "The Knight of Cups brings an attractive offer worth checking.",
            "The Queen of Cups advises generosity balanced with care.",
            "The King of Cups shows calm, balanced handling of money.",
            "The Ace of Swords shows a clear financial decision.",
            "The Two of Swords warns against postponing a money choice.",
            "The Three of Swords warns of a painful financial disappointment.",
            "The Four of Swords advises a pause to review your finances.",
            "The Five of Swords warns of disputes over money.",
            "The Six of Swords shows moving away from financial trouble.",
            "The Seven of Swords warns of fraud or dishonest dealings.",
            "The Eight of Swords shows feeling stuck financially, though options exist.",
            "The Nine of Swords warns of money worries keeping you awake.",
            "The Ten of Swords shows a financial low point that will pass.",
            "The Page of Swords advises researching before you invest.",
            "The Knight of Swords warns against hasty money decisions.",
            "The Queen of Swords advises clear thinking about money.",
            "The King of Swords advises sound financial judgement and expert advice.",
            "The Ace of Pentacles brings a new financial opportunity.",
            "The Two of Pentacles shows juggling bills and income.",
            "The Three of Pentacles shows money earned through teamwork and skill.",
            "The Four of Pentacles shows saving and financial security.",
            "The Five of Pentacles warns of financial hardship.",
            "The Six of Pentacles shows fair exchange, gifts or loans.",
            "The Seven of Pentacles shows investments that need patience.",
            "The Eight of Pentacles shows income from hard work and skill.",
            "The Nine of Pentacles shows financial independence.",
            "The Ten of Pentacles shows lasting wealth and inheritance.",
            "The Page of Pentacles brings a new job or course of study that pays off.",
            "The Knight of Pentacles shows slow but steady financial growth.",
            "The Queen of Pentacles shows practical money management.",
            "The King of Pentacles shows wealth and financial mastery."
    };

    // Kind 7: yes or no, with the reason
    private static final String[] YES_NO = {
            "Yes, because The Fool favours a bold new start taken with trust.",
            "Yes, because The Magician shows you have what it takes to make it happen.",
            "Maybe, because The High Priestess keeps the answer hidden until you consult your intuition.",
            "Yes, because The Empress promises growth and abundance.",
            "Yes, because The Emperor shows firm control over the outcome.",
            "Yes, because The Hierophant favours the traditional, approved path.",
            "Yes, because The Lovers show harmony and a heartfelt match.",
            "Yes, because The Chariot shows victory through determination.",
            "Maybe, because Justice gives only the outcome you have fairly earned.",
            "Maybe, because The Hermit asks for more reflection before an answer.",
            "Yes, because the Wheel of Fortune turns luck in your favour.",
            "Yes, because Strength shows courage will carry you through.",
            "Maybe, because The Hanged Man asks you to wait and see.",
            "No, because Death shows this chapter is closing.",
            "Yes, because Temperance favours a patient, balanced approach.",
            "No, because The Devil warns of a trap or an unhealthy tie.",
            "No, because The Tower shows sudden disruption ahead.",
            "Yes, because The Star brings hope and good fortune.",
            "No, because The Moon shows confusion and hidden facts.",
            "Yes, because The Sun shines on a clear success.",
            "Yes, because Judgement calls you to rise to a new chance.",
            "Yes, because The World shows completion and fulfilment.",
            "Yes, because the Ace of Wands brings fresh energy for new plans.",
            "Yes, because the Two of Wands favours bold planning.",
            "Yes, because the Three of Wands shows your efforts returning.",
            "Yes, because the Four of Wands promises celebration.",
            "No, because the Five of Wands shows conflict in the way.",
            "Yes, because the Six of Wands promises victory.",
            "Maybe, because the Seven of Wands means you must fight for it.",
            "Yes, because the Eight of Wands shows things moving quickly.",
            "Maybe, because the Nine of Wands asks for one more push.",
            "No, because the Ten of Wands shows too heavy a load.",
            "Yes, because the Page of Wands brings good news.",
            "Yes, because the Knight of Wands favours bold action.",
            "Yes, because the Queen of Wands brings confidence and success.",
            "Yes, because the King of Wands shows strong leadership.",
            "Yes, because the Ace of Cups overflows with good feeling.",
            "Yes, because the Two of Cups shows mutual agreement.",
            "Yes, because the Three of Cups promises celebration.",
            "No, because the Four of Cups shows a lack of interest.",
            "No, because the Five of Cups shows loss and regret.",
            "Yes, because the Six of Cups brings kindness and goodwill.",
            "Maybe, because the Seven of Cups shows too many options to choose from.",
            "No, because the Eight of Cups shows walking away.",
            "Yes, because the Nine of Cups is the card of wishes granted.",
            "Yes, because the Ten of Cups shows lasting happiness.",
            "Yes, because the Page of Cups brings a happy message.",
            "Yes, because the Knight of Cups brings an inviting offer.",
            "Yes, because the Queen of Cups shows caring support.",
            "Yes, because the King of Cups shows calm, balanced control.",
            "Yes, because the Ace of Swords brings clarity and a breakthrough.",
            "Maybe, because the Two of Swords shows a stalemate.",
            "No, because the Three of Swords brings sorrow.",
            "Maybe, because the Four of Swords asks for rest before acting.",
            "No, because the Five of Swords shows a hollow win.",
            "Yes, because the Six of Swords shows a move to better times.",
            "No, because the Seven of Swords warns of deception.",
            "No, because the Eight of Swords shows being held back.",
            "No, because the Nine of Swords brings worry.",
            "No, because the Ten of Swords shows a painful ending.",
            "Maybe, because the Page of Swords asks for more information first.",
            "Yes, because the Knight of Swords favours swift action.",
            "Maybe, because the Queen of Swords asks for a clear-headed look first.",
            "Yes, because the King of Swords shows sound judgement.",
            "Yes, because the Ace of Pentacles brings a real opportunity.",
            "Maybe, because the Two of Pentacles shows things still in flux.",
            "Yes, because the Three of Pentacles shows teamwork succeeding.",
            "Maybe, because the Four of Pentacles shows holding on too tightly.",
            "No, because the Five of Pentacles shows hardship.",
            "Yes, because the Six of Pentacles shows generosity coming to you.",
            "Maybe, because the Seven of Pentacles asks for patience.",
            "Yes, because the Eight of Pentacles rewards hard work.",
            "Yes, because the Nine of Pentacles shows independent success.",
            "Yes, because the Ten of Pentacles shows lasting security.",
            "Yes, because the Page of Pentacles brings a promising start.",
            "Yes, but slowly, because the Knight of Pentacles moves step by step.",
            "Yes, because the Queen of Pentacles brings practical support.",
            "Yes, because the King of Pentacles shows solid success."
    };

    // Kind 8: love (CardImageResolver.getCardDescription)
    private static final String[] LOVE = {
            "In love, The Fool brings a carefree new romance and a leap of faith.",
            "In love, The Magician shows attraction and the power to win a heart.",
            "In love, The High Priestess points to a mysterious attraction and unspoken feelings.",
            "In love, The Empress shows nurturing affection and a warm, fruitful bond.",
            "In love, The Emperor shows a stable, protective partner and a committed bond.",
            "In love, The Hierophant points to commitment, marriage and shared values.",
            "In love, The Lovers show a deep connection and a true choice of the heart.",
            "In love, The Chariot shows pursuing love with determination.",
            "In love, Justice shows a fair, balanced relationship built on honesty.",
            "In love, The Hermit suggests time alone to understand what your heart needs.",
            "In love, the Wheel of Fortune brings a fated meeting or a turn in the relationship.",
            "In love, Strength shows patience and gentle courage keeping love strong.",
            "In love, The Hanged Man asks you to pause and see the relationship anew.",
            "In love, Death shows an old pattern ending and a new kind of love beginning.",
            "In love, Temperance shows harmony, patience and a well-balanced partnership.",
            "In love, The Devil warns of obsession, jealousy or an unhealthy bond.",
            "In love, The Tower shows a sudden shake-up that reveals the truth.",
            "In love, The Star brings hope, healing and a sincere connection.",
            "In love, The Moon warns of uncertainty and feelings that are not what they seem.",
            "In love, The Sun shows happiness, warmth and a joyful relationship.",
            "In love, Judgement shows a second chance or a rekindled relationship.",
            "In love, The World shows a fulfilled relationship and a lasting union.",
            "In love, the Ace of Wands sparks passion and a new attraction.",
            "In love, the Two of Wands asks you to decide where the relationship is going.",
            "In love, the Three of Wands shows a relationship growing, perhaps across a distance.",
            "In love, the Four of Wands shows a celebration, an engagement or a happy home.",
            "In love, the Five of Wands warns of quarrels and rivalry.",
            "In love, the Six of Wands shows a proud and admired relationship.",
            "In love, the Seven of Wands asks you to stand up for your relationship.",
            "In love, the Eight of Wands shows romance moving quickly.",
            "In love, the Nine of Wands shows guarded feelings after past hurt.",
            "In love, the Ten of Wands warns that one partner carries too much.",
            "In love, the Page of Wands brings a playful flirtation.",
            "In love, the Knight of Wands brings a passionate but restless lover.",
            "In love, the Queen of Wands shows confident charm and warmth.",
            "In love, the King of Wands shows a bold, devoted partner.",
            "In love, the Ace of Cups brings new love and deep emotion.",
            "In love, the Two of Cups shows a loving partnership and mutual attraction.",
            "In love, the Three of Cups shows happy times with friends and loved ones.",
            "In love, the Four of Cups warns of boredom and affection going unnoticed.",
            "In love, the Five of Cups shows sadness over a loss in love.",
            "In love, the Six of Cups shows a sweet reunion or an old flame.",
            "In love, the Seven of Cups warns of fantasy and too many options.",
            "In love, the Eight of Cups shows leaving a relationship that no longer fulfils you.",
            "In love, the Nine of Cups shows a wish for love coming true.",
            "In love, the Ten of Cups shows lasting happiness and family love.",
            "In love, the Page of Cups brings a sweet message or a shy admirer.",
            "In love, the Knight of Cups brings romance and perhaps a proposal.",
            "In love, the Queen of Cups shows a caring, devoted partner.",
            "In love, the King of Cups shows emotional maturity and loyal love.",
            "In love, the Ace of Swords brings honest talk and clarity.",
            "In love, the Two of Swords shows a stalemate and feelings kept back.",
            "In love, the Three of Swords warns of heartbreak.",
            "In love, the Four of Swords suggests a break to heal.",
            "In love, the Five of Swords warns of arguments with no real winner.",
            "In love, the Six of Swords shows moving on to calmer times together.",
            "In love, the Seven of Swords warns of secrets or betrayal.",
            "In love, the Eight of Swords shows feeling trapped in the relationship.",
            "In love, the Nine of Swords shows worry and doubt about love.",
            "In love, the Ten of Swords shows a painful ending that clears the way.",
            "In love, the Page of Swords asks for honest communication.",
            "In love, the Knight of Swords shows a fast-moving but blunt romance.",
            "In love, the Queen of Swords shows independence and honest boundaries.",
            "In love, the King of Swords shows a rational, truthful partner.",
            "In love, the Ace of Pentacles brings a stable new relationship.",
            "In love, the Two of Pentacles shows balancing love with other demands.",
            "In love, the Three of Pentacles shows building a relationship together.",
            "In love, the Four of Pentacles warns of possessiveness.",
            "In love, the Five of Pentacles shows feeling left out or lonely.",
            "In love, the Six of Pentacles shows giving and receiving in balance.",
            "In love, the Seven of Pentacles shows love that needs patience to grow.",
            "In love, the Eight of Pentacles shows working hard on the relationship.",
            "In love, the Nine of Pentacles shows self-love and independence.",
            "In love, the Ten of Pentacles shows a lasting family and commitment.",
            "In love, the Page of Pentacles shows a slow, sincere start.",
            "In love, the Knight of Pentacles shows a loyal, dependable partner.",
            "In love, the Queen of Pentacles shows a nurturing and practical love.",
            "In love, the King of Pentacles shows a secure, generous partner."
    };

    /**
     * This is the bank chosen at construction. It refers to one of the shared static arrays, not a
     * copy, so all instances built with the same kind read the very same array. Because the field
     * is final it cannot be pointed at another bank later; reading a different kind needs a new
     * instance. Nothing in the class writes into the arrays, so the texts stay as declared for the
     * life of the process.
     */
    private final String[] texts;

    /**
     * This constructor delegates with 0 as the second argument, so new TaggedStrings(k) and new
     * TaggedStrings(k, 0) pick the same bank. For example, kind 6 gives the finance texts either
     * way, and card 1 then reads "The Fool suggests a new financial venture, but look before you
     * leap."
     */
    public TaggedStrings(int kind) {
        this(kind, 0);
    }

    // The second argument is passed as 0 by every caller and selects nothing.
    public TaggedStrings(int kind, int unused) {
        // The kind is read only here and is not stored. Each case assigns exactly one bank, and
        // the final field must be assigned on every path, which the shared default branch
        // guarantees. As a worked case, kind 3 selects PRESENT, so the default getters then return
        // "The Fool in the present shows a fresh start taken on faith shaping your life right
        // now."
        switch (kind) {
            case 0:
                texts = FUTURE;
                break;
            case 1:
                texts = HEALTH;
                break;
            case 2:
                texts = PAST;
                break;
            case 3:
                texts = PRESENT;
                break;
            case 4:
                texts = REVERSED;
                break;
            case 5:
                texts = UPRIGHT;
                break;
            case 6:
                texts = FINANCE;
                break;
            case 7:
                texts = YES_NO;
                break;
            case 8:
            // Case 8 shares this branch with default, so any kind outside 0 to 7 gets the love
            // bank, including negative numbers and 9 or more. For example, new TaggedStrings(12)
            // behaves exactly like new TaggedStrings(8). A mistyped kind therefore shows love
            // texts instead of failing, and it stays silent unless someone notices the wrong
            // wording.
            default:
                texts = LOVE;
                break;
        }
    }

    /**
     * Converts a 1-based card number to an array index by subtracting one: card 1 reads texts[0]
     * and card 78 reads texts[77]. There is no range check, so 0 (index -1) or a number past the
     * bank's length throws ArrayIndexOutOfBoundsException. Every getter passes a constant from 1
     * to 78, and each bank has one entry for each of the 78 cards in the same order, so adding a
     * bank means keeping that length and order.
     */
    private String card(int number) {
        return texts[number - 1];
    }

    /**
     * All four default getters read the first entry, so they are interchangeable. With kind 5 each
     * returns the Fool's upright text, and with kind 7 each returns "Yes, because The Fool favours
     * a bold new start taken with trust." Changing the first element of a bank also changes every
     * other getter that reads card 1: getUprightMeaning1, getReverseMeaning1, getTheFool and
     * getTheFoolReversed.
     */
    public String defaultText() { return card(1); }
    public String getDefaultCardText() { return card(1); }
    public String getDescriptionDefault() { return card(1); }
    public String defaultDescription() { return card(1); }

    /**
     * textForCardN reads texts[N - 1] of the chosen bank for N from 2 to 78. Card 1 has no
     * textForCard getter and is reached through the default getters. With kind 2, textForCard2
     * returns the Magician's past text, the second element of PAST, ending "which shaped where you
     * stand today."
     */
    public String textForCard2() { return card(2); }
    public String textForCard3() { return card(3); }
    public String textForCard4() { return card(4); }
    public String textForCard5() { return card(5); }
    /**
     * Card 6 is the Hierophant in every bank, at index 5. With kind 6 this returns "The Hierophant
     * advises conventional investments and sound advice." With kind 7 it returns a "Yes" answer.
     * The position is what ties a number to a card; nothing checks the name inside the string.
     */
    public String textForCard6() { return card(6); }
    public String textForCard7() { return card(7); }
    public String textForCard8() { return card(8); }
    /**
     * Card 9 is Justice in every bank. With kind 7 it yields "Maybe, because Justice gives only
     * the outcome you have fairly earned." Yes/no entries can start with Yes, No or Maybe, and
     * card 76 even reads "Yes, but slowly", so a caller showing a yes/no reading has to display
     * the whole sentence rather than expect a fixed word.
     */
    public String textForCard9() { return card(9); }
    public String textForCard10() { return card(10); }
    public String textForCard11() { return card(11); }
    public String textForCard12() { return card(12); }
    public String textForCard13() { return card(13); }
    public String textForCard14() { return card(14); }
    /**
     * Card 15 is Temperance at index 14. With kind 1 this gives "Temperance calls for moderation
     * and balance to keep you well." With kind 4 it gives "Reversed, Temperance warns of excess,
     * imbalance and impatience."
     */
    public String textForCard15() { return card(15); }
    public String textForCard16() { return card(16); }
    public String textForCard17() { return card(17); }
    public String textForCard18() { return card(18); }
    public String textForCard19() { return card(19); }
    /**
     * Card 20 is the Sun at index 19. In the love bank it reads "In love, The Sun shows happiness,
     * warmth and a joyful relationship." In the yes/no bank it reads "Yes, because The Sun shines
     * on a clear success."
     */
    public String textForCard20() { return card(20); }
    public String textForCard21() { return card(21); }
    /**
     * Card 22 is the World, the last major card, and card 23 starts the Wands. A suit card's
     * number is 22 + 14 × suit + rank, with suits Wands 0, Cups 1, Swords 2 and Pentacles 3, and
     * ranks Ace 1 up to King 14. For example, the Ace of Wands is 22 + 0 + 1 = 23, which is why
     * the next getter reads card 23.
     */
    public String textForCard22() { return card(22); }
    public String textForCard23() { return card(23); }
    public String textForCard24() { return card(24); }
    public String textForCard25() { return card(25); }
    public String textForCard26() { return card(26); }
    public String textForCard27() { return card(27); }
    /**
     * Card 28 is the Six of Wands: 22 + 14 × 0 + 6 = 28, at index 27. With kind 6 this returns
     * "The Six of Wands shows a reward, promotion or financial win."
     */
    public String textForCard28() { return card(28); }
    public String textForCard29() { return card(29); }
    public String textForCard30() { return card(30); }
    public String textForCard31() { return card(31); }
    public String textForCard32() { return card(32); }
    public String textForCard33() { return card(33); }
    public String textForCard34() { return card(34); }
    public String textForCard35() { return card(35); }
    /**
     * Card 36 is the King of Wands, the last card of that suit: 22 + 0 + 14 = 36. Card 37
     * therefore opens the Cups with their Ace, 22 + 14 + 1 = 37. With kind 0 this getter returns
     * the King of Wands' future text, ending "in the time ahead."
     */
    public String textForCard36() { return card(36); }
    public String textForCard37() { return card(37); }
    public String textForCard38() { return card(38); }
    public String textForCard39() { return card(39); }
    public String textForCard40() { return card(40); }
    public String textForCard41() { return card(41); }
    public String textForCard42() { return card(42); }
    /**
     * Card 43 is the Seven of Cups: 22 + 14 + 7 = 43, at index 42. With kind 7 it returns "Maybe,
     * because the Seven of Cups shows too many options to choose from." With kind 4 it returns a
     * reversed text about clarity returning.
     */
    public String textForCard43() { return card(43); }
    public String textForCard44() { return card(44); }
    public String textForCard45() { return card(45); }
    public String textForCard46() { return card(46); }
    public String textForCard47() { return card(47); }
    public String textForCard48() { return card(48); }
    public String textForCard49() { return card(49); }
    /**
     * Card 50 is the King of Cups: 22 + 14 × 1 + 14 = 50. It closes the Cups, so card 51 is the
     * Ace of Swords. With kind 1 this returns "The King of Cups shows calm emotions supporting a
     * healthy body."
     */
    public String textForCard50() { return card(50); }
    public String textForCard51() { return card(51); }
    public String textForCard52() { return card(52); }
    public String textForCard53() { return card(53); }
    public String textForCard54() { return card(54); }
    public String textForCard55() { return card(55); }
    public String textForCard56() { return card(56); }
    /**
     * Card 57 is the Seven of Swords: 22 + 28 + 7 = 57, at index 56. With kind 7 the answer is
     * "No, because the Seven of Swords warns of deception." With kind 4 it is "Reversed, the Seven
     * of Swords shows a confession, a change of heart or a plot revealed."
     */
    public String textForCard57() { return card(57); }
    public String textForCard58() { return card(58); }
    public String textForCard59() { return card(59); }
    public String textForCard60() { return card(60); }
    public String textForCard61() { return card(61); }
    public String textForCard62() { return card(62); }
    public String textForCard63() { return card(63); }
    /**
     * Card 64 is the King of Swords: 22 + 14 × 2 + 14 = 64. Card 65 starts the Pentacles. With
     * kind 8 this returns "In love, the King of Swords shows a rational, truthful partner."
     */
    public String textForCard64() { return card(64); }
    public String textForCard65() { return card(65); }
    public String textForCard66() { return card(66); }
    public String textForCard67() { return card(67); }
    public String textForCard68() { return card(68); }
    public String textForCard69() { return card(69); }
    public String textForCard70() { return card(70); }
    /**
     * Card 71 is the Seven of Pentacles: 22 + 42 + 7 = 71. With kind 7 it returns "Maybe, because
     * the Seven of Pentacles asks for patience." With kind 6 it returns "The Seven of Pentacles
     * shows investments that need patience."
     */
    public String textForCard71() { return card(71); }
    public String textForCard72() { return card(72); }
    public String textForCard73() { return card(73); }
    public String textForCard74() { return card(74); }
    public String textForCard75() { return card(75); }
    public String textForCard76() { return card(76); }
    public String textForCard77() { return card(77); }
    /**
     * Card 78 is the King of Pentacles: 22 + 14 × 3 + 14 = 78, the last element, texts[77]. No
     * getter asks for a higher number, so a bank with at least 78 entries never throws from card.
     */
    public String textForCard78() { return card(78); }

    /**
     * getCardTextN is the same as textForCardN: both read card N from the same bank. On one
     * instance, getCardText2() and textForCard2() return the same String object. With kind 0 that
     * is the Magician's future text.
     */
    public String getCardText2() { return card(2); }
    public String getCardText3() { return card(3); }
    public String getCardText4() { return card(4); }
    public String getCardText5() { return card(5); }
    public String getCardText6() { return card(6); }
    public String getCardText7() { return card(7); }
    public String getCardText8() { return card(8); }
    /**
     * Card 9, Justice, at index 8. With kind 6 this returns "Justice points to a fair settlement,
     * contract or legal matter about money."
     */
    public String getCardText9() { return card(9); }
    public String getCardText10() { return card(10); }
    public String getCardText11() { return card(11); }
    public String getCardText12() { return card(12); }
    public String getCardText13() { return card(13); }
    /**
     * Card 14 is Death at index 13. With kind 7 this returns "No, because Death shows this chapter
     * is closing." With kind 4 it returns "Reversed, Death warns of resisting change and clinging
     * to what has already ended." The same number gives very different wording depending on the
     * kind chosen at construction.
     */
    public String getCardText14() { return card(14); }
    public String getCardText15() { return card(15); }
    public String getCardText16() { return card(16); }
    public String getCardText17() { return card(17); }
    public String getCardText18() { return card(18); }
    /**
     * Card 19 is the Moon. The yes/no bank answers "No, because The Moon shows confusion and
     * hidden facts." The reversed bank turns positive: "Reversed, The Moon shows confusion lifting
     * and hidden truths coming to light."
     */
    public String getCardText19() { return card(19); }
    public String getCardText20() { return card(20); }
    public String getCardText21() { return card(21); }
    public String getCardText22() { return card(22); }
    public String getCardText23() { return card(23); }
    /**
     * Card 24 is the Two of Wands: 22 + 0 + 2 = 24, at index 23. With kind 3 this returns its
     * present-position text, ending "shaping your life right now."
     */
    public String getCardText24() { return card(24); }
    public String getCardText25() { return card(25); }
    public String getCardText26() { return card(26); }
    public String getCardText27() { return card(27); }
    public String getCardText28() { return card(28); }
    public String getCardText29() { return card(29); }
    /**
     * Card 30 is the Eight of Wands: 22 + 0 + 8 = 30. With kind 1 it returns "The Eight of Wands
     * shows a quick recovery and fast results."
     */
    public String getCardText30() { return card(30); }
    public String getCardText31() { return card(31); }
    public String getCardText32() { return card(32); }
    public String getCardText33() { return card(33); }
    public String getCardText34() { return card(34); }
    public String getCardText35() { return card(35); }
    public String getCardText36() { return card(36); }
    public String getCardText37() { return card(37); }
    /**
     * Card 38 is the Two of Cups: 22 + 14 + 2 = 38, at index 37. With kind 7 this returns "Yes,
     * because the Two of Cups shows mutual agreement."
     */
    public String getCardText38() { return card(38); }
    public String getCardText39() { return card(39); }
    public String getCardText40() { return card(40); }
    public String getCardText41() { return card(41); }
    public String getCardText42() { return card(42); }
    public String getCardText43() { return card(43); }
    public String getCardText44() { return card(44); }
    /**
     * Card 45 is the Nine of Cups: 22 + 14 + 9 = 45. With kind 8 it returns "In love, the Nine of
     * Cups shows a wish for love coming true."
     */
    public String getCardText45() { return card(45); }
    public String getCardText46() { return card(46); }
    public String getCardText47() { return card(47); }
    public String getCardText48() { return card(48); }
    public String getCardText49() { return card(49); }
    public String getCardText50() { return card(50); }
    public String getCardText51() { return card(51); }
    /**
     * Card 52 is the Two of Swords: 22 + 28 + 2 = 52. With kind 7 it returns "Maybe, because the
     * Two of Swords shows a stalemate."
     */
    public String getCardText52() { return card(52); }
    public String getCardText53() { return card(53); }
    public String getCardText54() { return card(54); }
    public String getCardText55() { return card(55); }
    public String getCardText56() { return card(56); }
    public String getCardText57() { return card(57); }
    public String getCardText58() { return card(58); }
    /**
     * Card 59 is the Nine of Swords: 22 + 28 + 9 = 59, at index 58. With kind 1 this returns "The
     * Nine of Swords warns of anxiety and poor sleep taking their toll."
     */
    public String getCardText59() { return card(59); }
    public String getCardText60() { return card(60); }
    public String getCardText61() { return card(61); }
    public String getCardText62() { return card(62); }
    public String getCardText63() { return card(63); }
    public String getCardText64() { return card(64); }
    public String getCardText65() { return card(65); }
    /**
     * Card 66 is the Two of Pentacles: 22 + 42 + 2 = 66. With kind 6 it returns "The Two of
     * Pentacles shows juggling bills and income."
     */
    public String getCardText66() { return card(66); }
    public String getCardText67() { return card(67); }
    public String getCardText68() { return card(68); }
    public String getCardText69() { return card(69); }
    public String getCardText70() { return card(70); }
    public String getCardText71() { return card(71); }
    public String getCardText72() { return card(72); }
    /**
     * Card 73 is the Nine of Pentacles: 22 + 42 + 9 = 73. With kind 5 it returns "The Nine of
     * Pentacles stands for independence, luxury and self-made comfort."
     */
    public String getCardText73() { return card(73); }
    public String getCardText74() { return card(74); }
    public String getCardText75() { return card(75); }
    public String getCardText76() { return card(76); }
    public String getCardText77() { return card(77); }
    /**
     * Card 78, texts[77], the King of Pentacles. This is the last getter of this family, and it
     * returns the same string as textForCard78 and descriptionOfCard78 on the same instance.
     */
    public String getCardText78() { return card(78); }

    // Finance numbers its texts from 0: card N reads getDescription(N - 2).
    public String getDescription0() { return card(2); }
    /**
     * getDescription1 reads card 3, two above the number in its name. The offset follows from
     * getDescription0 reading card 2, so getDescriptionK reads card K + 2, which is array index K
     * + 1. With kind 6 this returns "The High Priestess advises keeping money plans private and
     * trusting your instincts."
     */
    public String getDescription1() { return card(3); }
    public String getDescription2() { return card(4); }
    public String getDescription3() { return card(5); }
    public String getDescription4() { return card(6); }
    public String getDescription5() { return card(7); }
    public String getDescription6() { return card(8); }
    public String getDescription7() { return card(9); }
    /**
     * getDescription8 reads card 10, the Hermit, at index 9. With kind 6 that is "The Hermit
     * advises careful thought before spending or investing." Reading this family by its name alone
     * would give card 8, the Chariot, so callers must use the K + 2 rule.
     */
    public String getDescription8() { return card(10); }
    public String getDescription9() { return card(11); }
    public String getDescription10() { return card(12); }
    public String getDescription11() { return card(13); }
    public String getDescription12() { return card(14); }
    public String getDescription13() { return card(15); }
    public String getDescription14() { return card(16); }
    /**
     * getDescription15 reads card 17, the Tower, at index 16. With kind 6 it returns "The Tower
     * warns of a sudden financial shock or loss."
     */
    public String getDescription15() { return card(17); }
    public String getDescription16() { return card(18); }
    public String getDescription17() { return card(19); }
    public String getDescription18() { return card(20); }
    public String getDescription19() { return card(21); }
    /**
     * getDescription20 reads card 22, the World, which is the last major card. getDescription21
     * therefore starts the Wands with card 23, and a suit card's getDescription number is 20 + 14
     * × suit + rank.
     */
    public String getDescription20() { return card(22); }
    public String getDescription21() { return card(23); }
    public String getDescription22() { return card(24); }
    public String getDescription23() { return card(25); }
    public String getDescription24() { return card(26); }
    public String getDescription25() { return card(27); }
    public String getDescription26() { return card(28); }
    /**
     * getDescription27 reads card 29, the Seven of Wands: 20 + 0 + 7 = 27 by the rule above. With
     * kind 6 it returns "The Seven of Wands asks you to protect what you have earned."
     */
    public String getDescription27() { return card(29); }
    public String getDescription28() { return card(30); }
    public String getDescription29() { return card(31); }
    public String getDescription30() { return card(32); }
    public String getDescription31() { return card(33); }
    public String getDescription32() { return card(34); }
    public String getDescription33() { return card(35); }
    /**
     * getDescription34 reads card 36, the King of Wands: 20 + 0 + 14 = 34. getDescription35 then
     * opens the Cups with card 37.
     */
    public String getDescription34() { return card(36); }
    public String getDescription35() { return card(37); }
    public String getDescription36() { return card(38); }
    public String getDescription37() { return card(39); }
    public String getDescription38() { return card(40); }
    public String getDescription39() { return card(41); }
    public String getDescription40() { return card(42); }
    /**
     * getDescription41 reads card 43, the Seven of Cups: 20 + 14 + 7 = 41. With kind 6 it returns
     * "The Seven of Cups warns against unrealistic money dreams."
     */
    public String getDescription41() { return card(43); }
    public String getDescription42() { return card(44); }
    public String getDescription43() { return card(45); }
    public String getDescription44() { return card(46); }
    public String getDescription45() { return card(47); }
    public String getDescription46() { return card(48); }
    public String getDescription47() { return card(49); }
    /**
     * getDescription48 reads card 50, the King of Cups: 20 + 14 + 14 = 48. The next getter,
     * getDescription49, reads card 51, the Ace of Swords.
     */
    public String getDescription48() { return card(50); }
    public String getDescription49() { return card(51); }
    public String getDescription50() { return card(52); }
    public String getDescription51() { return card(53); }
    public String getDescription52() { return card(54); }
    public String getDescription53() { return card(55); }
    public String getDescription54() { return card(56); }
    /**
     * getDescription55 reads card 57, the Seven of Swords: 20 + 28 + 7 = 55. With kind 6 it
     * returns "The Seven of Swords warns of fraud or dishonest dealings."
     */
    public String getDescription55() { return card(57); }
    public String getDescription56() { return card(58); }
    public String getDescription57() { return card(59); }
    public String getDescription58() { return card(60); }
    public String getDescription59() { return card(61); }
    public String getDescription60() { return card(62); }
    public String getDescription61() { return card(63); }
    /**
     * getDescription62 reads card 64, the King of Swords: 20 + 28 + 14 = 62. getDescription63 then
     * starts the Pentacles with card 65.
     */
    public String getDescription62() { return card(64); }
    public String getDescription63() { return card(65); }
    public String getDescription64() { return card(66); }
    public String getDescription65() { return card(67); }
    public String getDescription66() { return card(68); }
    public String getDescription67() { return card(69); }
    public String getDescription68() { return card(70); }
    /**
     * getDescription69 reads card 71, the Seven of Pentacles: 20 + 42 + 7 = 69. With kind 6 it
     * returns "The Seven of Pentacles shows investments that need patience."
     */
    public String getDescription69() { return card(71); }
    public String getDescription70() { return card(72); }
    public String getDescription71() { return card(73); }
    public String getDescription72() { return card(74); }
    public String getDescription73() { return card(75); }
    public String getDescription74() { return card(76); }
    public String getDescription75() { return card(77); }
    /**
     * getDescription76 reads card 78, texts[77], the last card, so this family stops at 76 rather
     * than 78. No getDescription reads card 1; that card comes through getDescriptionDefault or
     * the other default getters.
     */
    public String getDescription76() { return card(78); }

    /**
     * descriptionOfCardN also reads card N directly, with no offset, just like textForCardN and
     * getCardTextN. Only the getDescription family is shifted. With kind 8, descriptionOfCard2
     * returns "In love, The Magician shows attraction and the power to win a heart."
     */
    public String descriptionOfCard2() { return card(2); }
    public String descriptionOfCard3() { return card(3); }
    public String descriptionOfCard4() { return card(4); }
    public String descriptionOfCard5() { return card(5); }
    public String descriptionOfCard6() { return card(6); }
    public String descriptionOfCard7() { return card(7); }
    public String descriptionOfCard8() { return card(8); }
    public String descriptionOfCard9() { return card(9); }
    public String descriptionOfCard10() { return card(10); }
    /**
     * Card 11 is the Wheel of Fortune at index 10. With kind 1 it returns "The Wheel of Fortune
     * shows your health turning for the better after a low cycle."
     */
    public String descriptionOfCard11() { return card(11); }
    public String descriptionOfCard12() { return card(12); }
    public String descriptionOfCard13() { return card(13); }
    public String descriptionOfCard14() { return card(14); }
    public String descriptionOfCard15() { return card(15); }
    public String descriptionOfCard16() { return card(16); }
    public String descriptionOfCard17() { return card(17); }
    public String descriptionOfCard18() { return card(18); }
    public String descriptionOfCard19() { return card(19); }
    /**
     * Card 20 is the Sun. With kind 4 it returns "Reversed, The Sun shows joy dimmed for a while,
     * or optimism that runs too high."
     */
    public String descriptionOfCard20() { return card(20); }
    public String descriptionOfCard21() { return card(21); }
    public String descriptionOfCard22() { return card(22); }
    public String descriptionOfCard23() { return card(23); }
    public String descriptionOfCard24() { return card(24); }
    public String descriptionOfCard25() { return card(25); }
    public String descriptionOfCard26() { return card(26); }
    public String descriptionOfCard27() { return card(27); }
    /**
     * Card 28, the Six of Wands. With kind 7 it returns "Yes, because the Six of Wands promises
     * victory."
     */
    public String descriptionOfCard28() { return card(28); }
    public String descriptionOfCard29() { return card(29); }
    public String descriptionOfCard30() { return card(30); }
    public String descriptionOfCard31() { return card(31); }
    public String descriptionOfCard32() { return card(32); }
    public String descriptionOfCard33() { return card(33); }
    public String descriptionOfCard34() { return card(34); }
    public String descriptionOfCard35() { return card(35); }
    /**
     * Card 36, the King of Wands, closes that suit. With kind 8 it returns "In love, the King of
     * Wands shows a bold, devoted partner."
     */
    public String descriptionOfCard36() { return card(36); }
    public String descriptionOfCard37() { return card(37); }
    public String descriptionOfCard38() { return card(38); }
    public String descriptionOfCard39() { return card(39); }
    public String descriptionOfCard40() { return card(40); }
    public String descriptionOfCard41() { return card(41); }
    public String descriptionOfCard42() { return card(42); }
    /**
     * Card 43, the Seven of Cups. With kind 1 it returns "The Seven of Cups warns against chasing
     * quick fixes instead of real care."
     */
    public String descriptionOfCard43() { return card(43); }
    public String descriptionOfCard44() { return card(44); }
    public String descriptionOfCard45() { return card(45); }
    public String descriptionOfCard46() { return card(46); }
    public String descriptionOfCard47() { return card(47); }
    public String descriptionOfCard48() { return card(48); }
    public String descriptionOfCard49() { return card(49); }
    /**
     * Card 50, the King of Cups, closes that suit: 22 + 14 + 14. With kind 4 it returns "Reversed,
     * the King of Cups warns of moodiness, manipulation and feelings kept bottled up."
     */
    public String descriptionOfCard50() { return card(50); }
    public String descriptionOfCard51() { return card(51); }
    public String descriptionOfCard52() { return card(52); }
    public String descriptionOfCard53() { return card(53); }
    public String descriptionOfCard54() { return card(54); }
    public String descriptionOfCard55() { return card(55); }
    public String descriptionOfCard56() { return card(56); }
    /**
     * Card 57, the Seven of Swords, at index 56. With kind 8 it returns "In love, the Seven of
     * Swords warns of secrets or betrayal."
     */
    public String descriptionOfCard57() { return card(57); }
    public String descriptionOfCard58() { return card(58); }
    public String descriptionOfCard59() { return card(59); }
    public String descriptionOfCard60() { return card(60); }
    public String descriptionOfCard61() { return card(61); }
    public String descriptionOfCard62() { return card(62); }
    public String descriptionOfCard63() { return card(63); }
    /**
     * Card 64, the King of Swords, closes that suit. With kind 1 it returns "The King of Swords
     * suggests seeking expert advice and clear facts."
     */
    public String descriptionOfCard64() { return card(64); }
    public String descriptionOfCard65() { return card(65); }
    public String descriptionOfCard66() { return card(66); }
    public String descriptionOfCard67() { return card(67); }
    public String descriptionOfCard68() { return card(68); }
    public String descriptionOfCard69() { return card(69); }
    public String descriptionOfCard70() { return card(70); }
    /**
     * Card 71, the Seven of Pentacles. With kind 8 it returns "In love, the Seven of Pentacles
     * shows love that needs patience to grow."
     */
    public String descriptionOfCard71() { return card(71); }
    public String descriptionOfCard72() { return card(72); }
    public String descriptionOfCard73() { return card(73); }
    public String descriptionOfCard74() { return card(74); }
    public String descriptionOfCard75() { return card(75); }
    public String descriptionOfCard76() { return card(76); }
    public String descriptionOfCard77() { return card(77); }
    /**
     * Card 78, the last entry of the bank and the end of this family. It returns the same text as
     * getCardText78 on the same instance.
     */
    public String descriptionOfCard78() { return card(78); }

    /**
     * Unlike the textForCard, getCardText and descriptionOfCard families, this one starts at card
     * 1, so getUprightMeaning1 gives the same text as the default getters. The text is upright
     * only when the instance was built with kind 5. With kind 4, for example, it returns
     * "Reversed, The Fool warns of recklessness, hesitation or a risk taken without thought."
     */
    public String getUprightMeaning1() { return card(1); }
    public String getUprightMeaning2() { return card(2); }
    public String getUprightMeaning3() { return card(3); }
    public String getUprightMeaning4() { return card(4); }
    public String getUprightMeaning5() { return card(5); }
    public String getUprightMeaning6() { return card(6); }
    public String getUprightMeaning7() { return card(7); }
    /**
     * Card 8, the Chariot, at index 7. With kind 5 it returns "The Chariot stands for
     * determination and self-control that carry you forward to victory." With kind 7 it returns
     * "Yes, because The Chariot shows victory through determination."
     */
    public String getUprightMeaning8() { return card(8); }
    public String getUprightMeaning9() { return card(9); }
    public String getUprightMeaning10() { return card(10); }
    public String getUprightMeaning11() { return card(11); }
    /**
     * Card 12 is Strength. Its name carries no "The", but its position follows the usual major
     * order after the Wheel of Fortune. With kind 5 it returns "Strength stands for courage,
     * patience and the gentle power that tames fear."
     */
    public String getUprightMeaning12() { return card(12); }
    public String getUprightMeaning13() { return card(13); }
    public String getUprightMeaning14() { return card(14); }
    public String getUprightMeaning15() { return card(15); }
    public String getUprightMeaning16() { return card(16); }
    public String getUprightMeaning17() { return card(17); }
    public String getUprightMeaning18() { return card(18); }
    public String getUprightMeaning19() { return card(19); }
    public String getUprightMeaning20() { return card(20); }
    public String getUprightMeaning21() { return card(21); }
    public String getUprightMeaning22() { return card(22); }
    /**
     * Card 23, the Ace of Wands, is the first suit card. With kind 5 it returns "The Ace of Wands
     * stands for a spark of inspiration and the energy to start something new."
     */
    public String getUprightMeaning23() { return card(23); }
    public String getUprightMeaning24() { return card(24); }
    public String getUprightMeaning25() { return card(25); }
    public String getUprightMeaning26() { return card(26); }
    public String getUprightMeaning27() { return card(27); }
    public String getUprightMeaning28() { return card(28); }
    public String getUprightMeaning29() { return card(29); }
    public String getUprightMeaning30() { return card(30); }
    public String getUprightMeaning31() { return card(31); }
    public String getUprightMeaning32() { return card(32); }
    public String getUprightMeaning33() { return card(33); }
    public String getUprightMeaning34() { return card(34); }
    public String getUprightMeaning35() { return card(35); }
    /**
     * Card 36, the King of Wands. With kind 5 it returns "The King of Wands stands for vision,
     * leadership and the drive to turn plans into reality."
     */
    public String getUprightMeaning36() { return card(36); }
    public String getUprightMeaning37() { return card(37); }
    public String getUprightMeaning38() { return card(38); }
    public String getUprightMeaning39() { return card(39); }
    public String getUprightMeaning40() { return card(40); }
    public String getUprightMeaning41() { return card(41); }
    public String getUprightMeaning42() { return card(42); }
    public String getUprightMeaning43() { return card(43); }
    /**
     * Card 44 is the Eight of Cups: 22 + 14 + 8 = 44. With kind 7 it returns "No, because the
     * Eight of Cups shows walking away."
     */
    public String getUprightMeaning44() { return card(44); }
    public String getUprightMeaning45() { return card(45); }
    public String getUprightMeaning46() { return card(46); }
    public String getUprightMeaning47() { return card(47); }
    public String getUprightMeaning48() { return card(48); }
    public String getUprightMeaning49() { return card(49); }
    public String getUprightMeaning50() { return card(50); }
    public String getUprightMeaning51() { return card(51); }
    public String getUprightMeaning52() { return card(52); }
    public String getUprightMeaning53() { return card(53); }
    /**
     * Card 54 is the Four of Swords: 22 + 28 + 4 = 54. With kind 7 it returns "Maybe, because the
     * Four of Swords asks for rest before acting."
     */
    public String getUprightMeaning54() { return card(54); }
    public String getUprightMeaning55() { return card(55); }
    public String getUprightMeaning56() { return card(56); }
    public String getUprightMeaning57() { return card(57); }
    public String getUprightMeaning58() { return card(58); }
    public String getUprightMeaning59() { return card(59); }
    public String getUprightMeaning60() { return card(60); }
    public String getUprightMeaning61() { return card(61); }
    public String getUprightMeaning62() { return card(62); }
    public String getUprightMeaning63() { return card(63); }
    public String getUprightMeaning64() { return card(64); }
    public String getUprightMeaning65() { return card(65); }
    /**
     * Card 66, the Two of Pentacles. With kind 7 it returns "Maybe, because the Two of Pentacles
     * shows things still in flux."
     */
    public String getUprightMeaning66() { return card(66); }
    public String getUprightMeaning67() { return card(67); }
    public String getUprightMeaning68() { return card(68); }
    public String getUprightMeaning69() { return card(69); }
    public String getUprightMeaning70() { return card(70); }
    public String getUprightMeaning71() { return card(71); }
    public String getUprightMeaning72() { return card(72); }
    public String getUprightMeaning73() { return card(73); }
    public String getUprightMeaning74() { return card(74); }
    public String getUprightMeaning75() { return card(75); }
    public String getUprightMeaning76() { return card(76); }
    public String getUprightMeaning77() { return card(77); }
    /**
     * Card 78, the King of Pentacles. With kind 5 it returns "The King of Pentacles stands for
     * abundance, business sense and secure success."
     */
    public String getUprightMeaning78() { return card(78); }

    /**
     * This family also runs from card 1 to 78 and reads the chosen bank. It gives reversed texts
     * only for an instance built with kind 4. With kind 5, getReverseMeaning1 and
     * getUprightMeaning1 return the same upright text, because neither method looks at the kind.
     */
    public String getReverseMeaning1() { return card(1); }
    public String getReverseMeaning2() { return card(2); }
    public String getReverseMeaning3() { return card(3); }
    public String getReverseMeaning4() { return card(4); }
    public String getReverseMeaning5() { return card(5); }
    public String getReverseMeaning6() { return card(6); }
    public String getReverseMeaning7() { return card(7); }
    public String getReverseMeaning8() { return card(8); }
    public String getReverseMeaning9() { return card(9); }
    public String getReverseMeaning10() { return card(10); }
    public String getReverseMeaning11() { return card(11); }
    public String getReverseMeaning12() { return card(12); }
    public String getReverseMeaning13() { return card(13); }
    public String getReverseMeaning14() { return card(14); }
    public String getReverseMeaning15() { return card(15); }
    /**
     * Card 16 is the Devil. With kind 4 the reversed text is hopeful: "Reversed, The Devil shows
     * release from chains and breaking free of an unhealthy habit." Callers must not assume that a
     * reversed entry is always a warning.
     */
    public String getReverseMeaning16() { return card(16); }
    public String getReverseMeaning17() { return card(17); }
    public String getReverseMeaning18() { return card(18); }
    /**
     * Card 19, the Moon. With kind 4 it reads "Reversed, The Moon shows confusion lifting and
     * hidden truths coming to light", which is the opposite tone to its "No" in the yes/no bank.
     */
    public String getReverseMeaning19() { return card(19); }
    public String getReverseMeaning20() { return card(20); }
    public String getReverseMeaning21() { return card(21); }
    public String getReverseMeaning22() { return card(22); }
    public String getReverseMeaning23() { return card(23); }
    public String getReverseMeaning24() { return card(24); }
    public String getReverseMeaning25() { return card(25); }
    public String getReverseMeaning26() { return card(26); }
    /**
     * Card 27 is the Five of Wands: 22 + 0 + 5 = 27. With kind 4 it returns "Reversed, the Five of
     * Wands shows conflict avoided or an inner struggle settling down."
     */
    public String getReverseMeaning27() { return card(27); }
    public String getReverseMeaning28() { return card(28); }
    public String getReverseMeaning29() { return card(29); }
    public String getReverseMeaning30() { return card(30); }
    public String getReverseMeaning31() { return card(31); }
    /**
     * Card 32 is the Ten of Wands. With kind 4 it returns "Reversed, the Ten of Wands shows
     * putting down burdens and learning to delegate."
     */
    public String getReverseMeaning32() { return card(32); }
    public String getReverseMeaning33() { return card(33); }
    public String getReverseMeaning34() { return card(34); }
    public String getReverseMeaning35() { return card(35); }
    public String getReverseMeaning36() { return card(36); }
    public String getReverseMeaning37() { return card(37); }
    public String getReverseMeaning38() { return card(38); }
    public String getReverseMeaning39() { return card(39); }
    public String getReverseMeaning40() { return card(40); }
    /**
     * Card 41 is the Five of Cups: 22 + 14 + 5 = 41. With kind 4 it returns "Reversed, the Five of
     * Cups shows acceptance, forgiveness and moving on from loss."
     */
    public String getReverseMeaning41() { return card(41); }
    public String getReverseMeaning42() { return card(42); }
    public String getReverseMeaning43() { return card(43); }
    public String getReverseMeaning44() { return card(44); }
    public String getReverseMeaning45() { return card(45); }
    public String getReverseMeaning46() { return card(46); }
    public String getReverseMeaning47() { return card(47); }
    public String getReverseMeaning48() { return card(48); }
    public String getReverseMeaning49() { return card(49); }
    public String getReverseMeaning50() { return card(50); }
    public String getReverseMeaning51() { return card(51); }
    public String getReverseMeaning52() { return card(52); }
    /**
     * Card 53 is the Three of Swords. With kind 4 it returns "Reversed, the Three of Swords shows
     * healing, forgiveness and releasing old pain."
     */
    public String getReverseMeaning53() { return card(53); }
    public String getReverseMeaning54() { return card(54); }
    public String getReverseMeaning55() { return card(55); }
    public String getReverseMeaning56() { return card(56); }
    public String getReverseMeaning57() { return card(57); }
    public String getReverseMeaning58() { return card(58); }
    public String getReverseMeaning59() { return card(59); }
    /**
     * Card 60 is the Ten of Swords: 22 + 28 + 10 = 60. With kind 4 it returns "Reversed, the Ten
     * of Swords shows recovery, survival and a slow return of strength."
     */
    public String getReverseMeaning60() { return card(60); }
    public String getReverseMeaning61() { return card(61); }
    public String getReverseMeaning62() { return card(62); }
    public String getReverseMeaning63() { return card(63); }
    public String getReverseMeaning64() { return card(64); }
    public String getReverseMeaning65() { return card(65); }
    public String getReverseMeaning66() { return card(66); }
    public String getReverseMeaning67() { return card(67); }
    public String getReverseMeaning68() { return card(68); }
    /**
     * Card 69 is the Five of Pentacles: 22 + 42 + 5 = 69. With kind 4 it returns "Reversed, the
     * Five of Pentacles shows recovery from hardship and help arriving."
     */
    public String getReverseMeaning69() { return card(69); }
    public String getReverseMeaning70() { return card(70); }
    public String getReverseMeaning71() { return card(71); }
    public String getReverseMeaning72() { return card(72); }
    public String getReverseMeaning73() { return card(73); }
    public String getReverseMeaning74() { return card(74); }
    public String getReverseMeaning75() { return card(75); }
    public String getReverseMeaning76() { return card(76); }
    public String getReverseMeaning77() { return card(77); }
    /**
     * Card 78, texts[77]. With kind 4 it returns "Reversed, the King of Pentacles warns of greed,
     * materialism and stubborn control."
     */
    public String getReverseMeaning78() { return card(78); }

    /**
     * The card-named getters fix the number from the name's place in the deck, so getTheFool reads
     * card 1. They return the chosen bank's text for that card, like every other family. With kind
     * 8, getTheFool returns "In love, The Fool brings a carefree new romance and a leap of faith."
     */
    public String getTheFool() { return card(1); }
    public String getTheMagician() { return card(2); }
    public String getTheHighPriestess() { return card(3); }
    public String getTheEmpress() { return card(4); }
    public String getTheEmperor() { return card(5); }
    public String getTheHierophant() { return card(6); }
    public String getTheLovers() { return card(7); }
    public String getTheChariot() { return card(8); }
    /**
     * Justice is card 9, at index 8. Its getter has no "The" in the name, like getStrength,
     * getDeath, getTemperance and getJudgement, but the number still follows the major order.
     */
    public String getJustice() { return card(9); }
    public String getTheHermit() { return card(10); }
    /**
     * getWheelOfFortune reads card 11 even though its name drops the article. With kind 7 it
     * returns "Yes, because the Wheel of Fortune turns luck in your favour."
     */
    public String getWheelOfFortune() { return card(11); }
    public String getStrength() { return card(12); }
    public String getTheHangedMan() { return card(13); }
    public String getDeath() { return card(14); }
    public String getTemperance() { return card(15); }
    public String getTheDevil() { return card(16); }
    public String getTheTower() { return card(17); }
    public String getTheStar() { return card(18); }
    public String getTheMoon() { return card(19); }
    public String getTheSun() { return card(20); }
    public String getJudgement() { return card(21); }
    public String getTheWorld() { return card(22); }
    /**
     * getAceOfWands reads card 23, the first suit card: 22 + 0 + 1. From here each suit's getters
     * run Ace, Two up to Ten, Page, Knight, Queen, King, fourteen in all.
     */
    public String getAceOfWands() { return card(23); }
    public String getTwoOfWands() { return card(24); }
    public String getThreeOfWands() { return card(25); }
    public String getFourOfWands() { return card(26); }
    public String getFiveOfWands() { return card(27); }
    public String getSixOfWands() { return card(28); }
    public String getSevenOfWands() { return card(29); }
    public String getEightOfWands() { return card(30); }
    public String getNineOfWands() { return card(31); }
    public String getTenOfWands() { return card(32); }
    public String getPageOfWands() { return card(33); }
    public String getKnightOfWands() { return card(34); }
    public String getQueenOfWands() { return card(35); }
    public String getKingOfWands() { return card(36); }
    /**
     * getAceOfCups reads card 37: 22 + 14 + 1. With kind 8 it returns "In love, the Ace of Cups
     * brings new love and deep emotion."
     */
    public String getAceOfCups() { return card(37); }
    public String getTwoOfCups() { return card(38); }
    public String getThreeOfCups() { return card(39); }
    public String getFourOfCups() { return card(40); }
    public String getFiveOfCups() { return card(41); }
    public String getSixOfCups() { return card(42); }
    public String getSevenOfCups() { return card(43); }
    public String getEightOfCups() { return card(44); }
    public String getNineOfCups() { return card(45); }
    public String getTenOfCups() { return card(46); }
    public String getPageOfCups() { return card(47); }
    public String getKnightOfCups() { return card(48); }
    public String getQueenOfCups() { return card(49); }
    public String getKingOfCups() { return card(50); }
    /**
     * getAceOfSwords reads card 51: 22 + 28 + 1. With kind 1 it returns "The Ace of Swords shows a
     * clear diagnosis and the right answer."
     */
    public String getAceOfSwords() { return card(51); }
    public String getTwoOfSwords() { return card(52); }
    public String getThreeOfSwords() { return card(53); }
    public String getFourOfSwords() { return card(54); }
    public String getFiveOfSwords() { return card(55); }
    public String getSixOfSwords() { return card(56); }
    public String getSevenOfSwords() { return card(57); }
    public String getEightOfSwords() { return card(58); }
    public String getNineOfSwords() { return card(59); }
    public String getTenOfSwords() { return card(60); }
    public String getPageOfSwords() { return card(61); }
    public String getKnightOfSwords() { return card(62); }
    /**
     * getQueenOfSwords reads card 63, since the Queen is rank 13: 22 + 14 × 2 + 13 = 63. With kind
     * 7 it returns "Maybe, because the Queen of Swords asks for a clear-headed look first."
     */
    public String getQueenOfSwords() { return card(63); }
    public String getKingOfSwords() { return card(64); }
    /**
     * getAceOfPentacles reads card 65: 22 + 42 + 1. With kind 6 it returns "The Ace of Pentacles
     * brings a new financial opportunity."
     */
    public String getAceOfPentacles() { return card(65); }
    public String getTwoOfPentacles() { return card(66); }
    public String getThreeOfPentacles() { return card(67); }
    public String getFourOfPentacles() { return card(68); }
    public String getFiveOfPentacles() { return card(69); }
    public String getSixOfPentacles() { return card(70); }
    public String getSevenOfPentacles() { return card(71); }
    public String getEightOfPentacles() { return card(72); }
    public String getNineOfPentacles() { return card(73); }
    public String getTenOfPentacles() { return card(74); }
    public String getPageOfPentacles() { return card(75); }
    /**
     * getKnightOfPentacles reads card 76: 22 + 42 + 12. With kind 7 it returns "Yes, but slowly,
     * because the Knight of Pentacles moves step by step."
     */
    public String getKnightOfPentacles() { return card(76); }
    public String getQueenOfPentacles() { return card(77); }
    /**
     * getKingOfPentacles reads card 78, the highest number. It gives the same string as
     * getReverseMeaning78, getUprightMeaning78 and the other card-78 getters on the same instance.
     */
    public String getKingOfPentacles() { return card(78); }

    /**
     * The Reversed suffix does not change the lookup: getTheFoolReversed and getTheFool both read
     * card 1, so on one instance they return the same text. A reversed text comes only from an
     * instance built with kind 4. With kind 0, for example, this returns the Fool's future text.
     */
    public String getTheFoolReversed() { return card(1); }
    public String getTheMagicianReversed() { return card(2); }
    public String getTheHighPriestessReversed() { return card(3); }
    public String getTheEmpressReversed() { return card(4); }
    public String getTheEmperorReversed() { return card(5); }
    public String getTheHierophantReversed() { return card(6); }
    /**
     * The Lovers are card 7, at index 6. With kind 4 this returns "Reversed, The Lovers warn of
     * disharmony, imbalance and choices that betray your values."
     */
    public String getTheLoversReversed() { return card(7); }
    public String getTheChariotReversed() { return card(8); }
    public String getJusticeReversed() { return card(9); }
    public String getTheHermitReversed() { return card(10); }
    public String getWheelOfFortuneReversed() { return card(11); }
    public String getStrengthReversed() { return card(12); }
    public String getTheHangedManReversed() { return card(13); }
    /**
     * getDeathReversed reads card 14. With kind 4 it returns "Reversed, Death warns of resisting
     * change and clinging to what has already ended." With kind 7 it returns the "No" answer
     * instead.
     */
    public String getDeathReversed() { return card(14); }
    public String getTemperanceReversed() { return card(15); }
    /**
     * getTheDevilReversed reads card 16. With kind 4 it returns the release text, and with kind 5
     * it returns "The Devil stands for attachment, temptation and the chains we keep out of
     * habit."
     */
    public String getTheDevilReversed() { return card(16); }
    public String getTheTowerReversed() { return card(17); }
    public String getTheStarReversed() { return card(18); }
    public String getTheMoonReversed() { return card(19); }
    public String getTheSunReversed() { return card(20); }
    public String getJudgementReversed() { return card(21); }
    public String getTheWorldReversed() { return card(22); }
    /**
     * getAceOfWandsReversed reads card 23, the same number as getAceOfWands. With kind 4 it
     * returns "Reversed, the Ace of Wands warns of delays, low motivation and a spark that fizzles
     * out."
     */
    public String getAceOfWandsReversed() { return card(23); }
    public String getTwoOfWandsReversed() { return card(24); }
    public String getThreeOfWandsReversed() { return card(25); }
    public String getFourOfWandsReversed() { return card(26); }
    public String getFiveOfWandsReversed() { return card(27); }
    public String getSixOfWandsReversed() { return card(28); }
    public String getSevenOfWandsReversed() { return card(29); }
    public String getEightOfWandsReversed() { return card(30); }
    public String getNineOfWandsReversed() { return card(31); }
    public String getTenOfWandsReversed() { return card(32); }
    public String getPageOfWandsReversed() { return card(33); }
    public String getKnightOfWandsReversed() { return card(34); }
    public String getQueenOfWandsReversed() { return card(35); }
    public String getKingOfWandsReversed() { return card(36); }
    /**
     * getAceOfCupsReversed reads card 37. With kind 4 it returns "Reversed, the Ace of Cups warns
     * of blocked feelings, emptiness and love held back."
     */
    public String getAceOfCupsReversed() { return card(37); }
    public String getTwoOfCupsReversed() { return card(38); }
    public String getThreeOfCupsReversed() { return card(39); }
    public String getFourOfCupsReversed() { return card(40); }
    public String getFiveOfCupsReversed() { return card(41); }
    public String getSixOfCupsReversed() { return card(42); }
    public String getSevenOfCupsReversed() { return card(43); }
    public String getEightOfCupsReversed() { return card(44); }
    public String getNineOfCupsReversed() { return card(45); }
    public String getTenOfCupsReversed() { return card(46); }
    public String getPageOfCupsReversed() { return card(47); }
    public String getKnightOfCupsReversed() { return card(48); }
    public String getQueenOfCupsReversed() { return card(49); }
    public String getKingOfCupsReversed() { return card(50); }
    /**
     * getAceOfSwordsReversed reads card 51. With kind 4 it returns "Reversed, the Ace of Swords
     * warns of confusion, miscommunication and clouded judgement."
     */
    public String getAceOfSwordsReversed() { return card(51); }
    public String getTwoOfSwordsReversed() { return card(52); }
    public String getThreeOfSwordsReversed() { return card(53); }
    public String getFourOfSwordsReversed() { return card(54); }
    public String getFiveOfSwordsReversed() { return card(55); }
    public String getSixOfSwordsReversed() { return card(56); }
    public String getSevenOfSwordsReversed() { return card(57); }
    public String getEightOfSwordsReversed() { return card(58); }
    public String getNineOfSwordsReversed() { return card(59); }
    public String getTenOfSwordsReversed() { return card(60); }
    public String getPageOfSwordsReversed() { return card(61); }
    public String getKnightOfSwordsReversed() { return card(62); }
    public String getQueenOfSwordsReversed() { return card(63); }
    public String getKingOfSwordsReversed() { return card(64); }
    /**
     * getAceOfPentaclesReversed reads card 65. With kind 4 it returns "Reversed, the Ace of
     * Pentacles warns of a lost opportunity and poor financial planning."
     */
    public String getAceOfPentaclesReversed() { return card(65); }
    public String getTwoOfPentaclesReversed() { return card(66); }
    public String getThreeOfPentaclesReversed() { return card(67); }
    public String getFourOfPentaclesReversed() { return card(68); }
    public String getFiveOfPentaclesReversed() { return card(69); }
    public String getSixOfPentaclesReversed() { return card(70); }
    public String getSevenOfPentaclesReversed() { return card(71); }
    public String getEightOfPentaclesReversed() { return card(72); }
    public String getNineOfPentaclesReversed() { return card(73); }
    public String getTenOfPentaclesReversed() { return card(74); }
    public String getPageOfPentaclesReversed() { return card(75); }
    public String getKnightOfPentaclesReversed() { return card(76); }
    public String getQueenOfPentaclesReversed() { return card(77); }
    /**
     * This reads card 78, texts[77], the same entry as getKingOfPentacles. With kind 4 it returns
     * "Reversed, the King of Pentacles warns of greed, materialism and stubborn control."
     */
    public String getKingOfPentaclesReversed() { return card(78); }
}
